package com.mellatro.renewal.onefeed.adapters

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.comm2.onefeed.model.RecommendedUserModuleModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

class OneFeedAdapter(private val type: OneFeedFragment.ContentType, private val themeId: String) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every feed row implements this. A null attribute marks a row that is not logged, and every
     * type here returns null comments.
     */
    interface FeedItemable {
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
        fun generateItemAttribute(): FeedItemAttribute?
    }

    /**
     * The cursor travels with the row, and the row is never logged.
     */
    data class Loading(
            val nextCursor: String?
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute? = null
    }

    data class Topic(
            val model: List<PickedNewsModel>
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        /**
         * Only the send type is set: no content type or theme id, unlike the modules below.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                build()
            }
        }
    }

    data class HotNews(
            val hotNewsComment: PickedNewsModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                contentType(contentType)
                // The theme id comes from the content type, so the two always agree for this row.
                themeId(ContentType.getThemeId(contentType))
                build()
            }
        }
    }

    data class FollowedTopic(
            val followedTopic: PickedNewsModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                contentType(contentType)
                themeId(ContentType.getThemeId(contentType))
                build()
            }
        }
    }

    data class RecommendTopic(
            val recommendNews: List<PickedNewsModel>
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                build()
            }
        }
    }

    data class RecommendedUser(
            val model: RecommendedUserModuleModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        /**
         * Module id and type come from the model, so rows of the same module share them.
         */
        override fun generateItemAttribute(): FeedItemAttribute =
                FeedItemAttribute.Builder().run {
                    moduleId(model.id)
                    moduleType(model.type)
                    sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    contentType(contentType)
                    themeId(ContentType.getThemeId(contentType))
                    build()
                }
    }

    /**
     * This is a plain class, not a data class, so two instances with equal fields are not equal.
     */
    class CategoryNewsPick(
            val model: NewsPickModuleModel,
            val themeId: String,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                moduleId(model.id)
                moduleType(model.type)
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                // Without an ad, adInfo and adId are sent as empty strings and sponsored is false.
                adInfo(model.ad?.adInfo ?: "")
                adId(model.ad?.adId ?: "")
                sponsored(model.ad != null)
                publisherId(model.articleWithComment.publisherId)
                forbiddenReason(model.articleWithComment.forbiddenReason)
                // Without an ad this yields the text "null"
                uniqueId(model.ad?.hashCode().toString())
                contentType(contentType)
                // This uses the theme id passed in, not ContentType.getThemeId, so it can differ
                // from contentType.
                themeId(themeId)
                // This counts the comments carried on the article, which is 0 when the list is
                // empty.
                commentCount(model.articleWithComment.comments.size)
                build()
            }
        }
    }

    /**
     * Unlike CategoryNewsPick, this sends no adInfo or adId, only the sponsored flag.
     */
    class CategoryMoviePick(
            val model: NewsPickModuleModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                moduleId(model.id)
                moduleType(model.type)
                // -1 is sent when the article has no video id.
                videoId(model.articleWithComment.videoId ?: -1)
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                sponsored(model.ad != null)
                publisherId(model.articleWithComment.publisherId)
                forbiddenReason(model.articleWithComment.forbiddenReason)
                // Without an ad this yields the text "null"
                uniqueId(model.ad?.hashCode().toString())
                contentType(contentType)
                // The theme id comes from the content type here, not from a constructor value.
                themeId(ContentType.getThemeId(contentType))
                commentCount(model.articleWithComment.comments.size)
                build()
            }
        }
    }

    class DividerForCategory(
            val title: String
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute? = null
    }

    class SponsoredDescriptionForCategory(
            val model: ThemeEntity
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute? = null // ログ対象にしない
    }

    // ログ対象にしない
    class FollowingSetting : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute? = null
    }
}
