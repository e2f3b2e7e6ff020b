package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.SlidePickModuleModel
import com.mellatro.comm2.onefeed.model.ThemeModuleModel
import com.mellatro.comm2.onefeed.model.UserPicksModuleModel
import com.mellatro.comm2.onefeed.model.VideoPickModuleModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

class OneFeedAdapter(private val type: OneFeedFragment.ContentType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // A feed module that supplies its log attributes and, where it has them, its comments
    sealed interface FeedItemable {
        /**
         * Single-article modules log with VERTICAL_ONCE; Theme, UserPicks and QueryNews use
         * HORIZONTAL_CHAIN.
         */
        fun generateItemAttribute(): FeedItemAttribute

        /**
         * Null means the module offers no comments. NewsPick, Theme, SlidePick and VideoPick
         * always return a list, which may be empty.
         */
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    data class NewsPick(val model: NewsPickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * With an ad, uniqueId is the ad's hash code as text. Without one, the safe call yields
         * null and toString() turns it into the string "null". adInfo and adId fall back to empty
         * strings, and sponsored is true only when an ad is present.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .adInfo(model.ad?.adInfo ?: "")
                .adId(model.ad?.adId ?: "")
                .sponsored(model.ad != null)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .uniqueId(model.ad?.hashCode().toString())
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .commentCount(model.articleWithComment.comments.size)
                .build()
        }
    }

    data class Theme(val model: ThemeModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            // first() throws NoSuchElementException when articleWithComment is empty, so a Theme
            // must carry at least one article. Only that first article's comments are returned.
            return model.articleWithComment.first().comments
        }

        /**
         * Unlike the other modules, the theme id comes from the model, not from contentType.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(model.themeId)
                .build()
        }
    }

    data class UserPicks(val model: UserPicksModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class SlidePick(val model: SlidePickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * pageCount is the number of slide images. ctaLink stays null when the slide has no call
         * to action.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .pageCount(model.slide.images.size)
                .ctaLink(model.slide.callToAction?.linkUrl)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }
    }

    data class VideoPick(val model: VideoPickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * Ad fallbacks match NewsPick. commentCount equals the size of the list
         * getCommentModelIfNeeded returns.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .videoId(model.video.id)
                .premium(model.video.premium)
                .adInfo(model.ad?.adInfo ?: "")
                .adId(model.ad?.adId ?: "")
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .sponsored(model.ad != null)
                .newsIds(model.articleWithComment.newsId)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .uniqueId(model.ad?.hashCode().toString())
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .commentCount(model.articleWithComment.comments.size)
                .build()
        }
    }

    data class QueryNews(val model: QueryNewsModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }

        /**
         * Query news modules carry no comment list, as with UserPicks.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }
}
