package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.CommentPickModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedCommentModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedQueryModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedSeriesModuleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.OriginalModuleModel
import com.mellatro.comm2.onefeed.model.VideoModuleModel
import com.mellatro.comm2.onefeed.model.VideoTrailerModuleModel
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

/**
 * Each item stores its own contentType. These nested classes cannot read this adapter's type, so
 * the two can differ.
 */
class OneFeedAdapter(private val type: ContentType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Contract for each row item: the comments it exposes, or null when the module carries none,
     * and the attribute used for logging.
     */
    interface FeedItemable {
        /**
         * Null means the item has no comments, not an empty list, so callers must handle null.
         */
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
        fun generateItemAttribute(): FeedItemAttribute
    }

    /**
     * アイテム追加：Original
     * */
    data class Original(val model: OriginalModuleModel, val contentType: ContentType) : FeedItemable {

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            // themeId is always derived from the item's own contentType, so the two fields cannot
            // disagree within one attribute.
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：Video
     * */
    data class Video(val model: VideoModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            // Video and VideoTrailer build identical attributes, including videoId and premium
            // from the nested video, so keep them in step when changing one.
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .videoId(model.video.id)
                    .premium(model.video.premium)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：VideoTrailer
     * */
    data class VideoTrailer(val model: VideoTrailerModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .videoId(model.video.id)
                    .premium(model.video.premium)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedComment
     * */
    data class FeaturedComment(val model: FeaturedCommentModuleModel, val contentType: ContentType) : FeedItemable {

        /**
         * Returns a one-element list holding the module's single comment. This and CommentPick are
         * the only items that return non-null here.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = listOf(model.comment)

        override fun generateItemAttribute(): FeedItemAttribute {
            // pickerId, publisherId and forbiddenReason are set only by the two comment items.
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .pickerId(model.comment.picker.userId)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .publisherId(model.article.publisherId)
                    .forbiddenReason(model.article.forbiddenReason)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedQuery
     * */
    data class FeaturedQuery(val model: FeaturedQueryModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedSeries
     * */
    data class FeaturedSeries(val model: FeaturedSeriesModuleModel, val contentType: ContentType) : FeedItemable {

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            // Logged as HORIZONTAL_CHAIN like Original; every other item uses VERTICAL_ONCE.
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：CommentPick
     * */
    data class CommentPick(val model: CommentPickModuleModel, val contentType: ContentType) : FeedItemable {

        /**
         * Same shape as FeaturedComment: exactly one comment, but taken from commentPick rather
         * than from the module itself.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = listOf(model.commentPick.comment)

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .pickerId(model.commentPick.commentPicker.userId)
                    .publisherId(model.commentPick.article.publisherId)
                    .forbiddenReason(model.commentPick.article.forbiddenReason)
                    .contentType(contentType).themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }
}
