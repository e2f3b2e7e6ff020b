package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.OnAirVideoModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostLikeModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostModuleModel
import com.mellatro.comm2.onefeed.model.TopicRecommendModuleModel
import com.mellatro.comm2.onefeed.model.UserGuideModuleModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

// Item wrapper types used by the feed; each builds the log attributes for its module.
class OneFeedAdapter(
    private val type: OneFeedFragment.ContentType,
    private val themeId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each feed row builds the log attributes for its module and may supply comment models. Every
     * wrapper in this file returns null for the comment models.
     */
    interface FeedItemable {
        fun generateItemAttribute(): FeedItemAttribute
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    /**
     * Along with ImportantNews, this is the only wrapper that sets themeId; it also logs the
     * video's id and premium flag.
     */
    data class OnAirVideo(val model: OnAirVideoModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .premium(model.video.premium)
                .videoId(model.video.id)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        /**
         * Null means this row contributes no comment models.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    /**
     * Data class equality covers every field, so rows from one module that differ in articleModel
     * or index stay distinct items.
     */
    data class ImportantNews(val model: TopNewsModuleModel, val articleModel: FeedArticleModel, val index: Int, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // The theme id comes from this wrapper's own contentType, not from the adapter's
            // themeId argument, which a nested class cannot reach.
            val themeId = OneFeedFragment.ContentType.getThemeId(contentType)
            // Unlike the other wrappers this sends VERTICAL_CHAIN. The attribute carries only
            // module-level ids, so every row of one module logs identical attributes.
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .themeId(themeId)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicPostLike(val model: TopicPostLikeModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // Logs the post's ids together with the id of the user who liked it.
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicId(model.post.topicId)
                .topicPostSequenceId(model.post.postSequenceId)
                .topicNameId(model.post.topicNameId)
                .likeUserId(model.likeUser.userId)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicPost(val model: TopicPostModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicId(model.topicId)
                .topicNameId(model.topicNameId)
                .topicPostSequenceId(model.postSequenceId)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicRecommend(val model: TopicRecommendModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // Logs one id per topic, in model order. An empty topic list logs an empty list.
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicIds(model.topics.map { it.topicId })
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class UserGuide(val model: UserGuideModuleModel, val contentType: OneFeedFragment.ContentType): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .userGuideKey(model.userGuideDto.userGuideKey)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }
}
