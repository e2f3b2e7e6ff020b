/*
 * Turns one feed article entity into the values a large-thumbnail feed cell shows: ids, video
 * flags, image URLs, aspect ratio and whether an image provider name appears. Comment icons and
 * read status are not kept here but forwarded to an inner small-thumbnail view model, built from
 * the same entity with a copy of this item's attribute. A content click first marks the article
 * read through that inner item, then posts a live-room or article click event on the coroutine
 * bus.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedAdType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.UUID

class ArticleBigThumbnailItemViewModel(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    entity: FeedArticleEntity,
    override val additionalLogParam: AdditionalNewsLogParamDto,
    override val attribute: NewsFeedItemAttributeDto,
    val imageProviderName: String? = null,
    providedImageUrl: String? = null,
    useCase: ReadArticleUseCase
) : FeedMovieItemViewModel {

    /**
     * Always null for this item.
     */
    override val isBrandSeries: Boolean? get() {
        return null
    }

    /**
     * A fresh random id per instance, created on first read, which happens in the init block
     * below.
     */
    override val uniqueId: String by lazy { UUID.randomUUID().toString() }

    val commentUserIconViewModels: ObservableArrayList<UserIconsItemViewModel>
        get() = smallThumbnailItem.commentUserIconViewModels

    override val contentId: String = entity.contentId
    override val newsId: Int = entity.newsId
    /**
     * -1 when the entity has no video.
     */
    override val movieId: Int = entity.video?.id ?: -1
    override val isMovie: Boolean = entity.isMovie
    override val movieUrl: String? = entity.availableVideoUrl
    /**
     * A blank provided URL, such as "  ", falls back to the entity's own image URL.
     */
    override val thumbnailUrl: String? = if (providedImageUrl.isNullOrBlank()) {
        entity.availableImageUrl
    } else {
        providedImageUrl
    }
    override val autoPlayDisabled: Boolean = entity.video?.autoPlayDisabled ?: false
    override val rememberPlaybackPositionOfFeed: Boolean = entity.video?.rememberPlaybackPositionOfFeed
        ?: false

    override val adInfo = entity.ad?.adInfo
    /**
     * Null when the entity has no video ratio; a width of 16 and a height of 9 give about 1.78.
     */
    override val ratio: Float? = entity.videoRatio?.let { videoRatio ->
        videoRatio.width.toFloat() / videoRatio.height.toFloat()
    }
    /**
     * Same choice as thumbnailUrl, but null for movies.
     */
    val imageUrl: String? = if (isMovie) {
        null
    } else {
        if (providedImageUrl.isNullOrBlank()) {
            entity.availableImageUrl
        } else {
            providedImageUrl
        }
    }
    /**
     * An ad decides by its type (article 191:100, video 16:9). Without an ad, 16:9 is used if
     * either video URL field is non-blank, else 191:100. isMovie is not consulted.
     */
    val ratioWidth = entity.ad?.let { ad ->
        when (ad.type) {
            FeedAdType.ARTICLE -> 191
            FeedAdType.VIDEO -> 16
        }
    } ?: kotlin.run {
        if (entity.videoUrl.isNullOrBlank() && entity.video?.videoUrl.isNullOrBlank()) {
            191
        } else {
            16
        }
    }
    /**
     * Picked by the same rules as ratioWidth, so the pair is always 191:100 or 16:9.
     */
    val ratioHeight = entity.ad?.let { ad ->
        when (ad.type) {
            FeedAdType.ARTICLE -> 100
            FeedAdType.VIDEO -> 9
        }
    } ?: kotlin.run {
        if (entity.videoUrl.isNullOrBlank() && entity.video?.videoUrl.isNullOrBlank()) {
            100
        } else {
            9
        }
    }
    val shouldShowImageProviderName = !imageProviderName.isNullOrBlank()
    /**
     * A shown provider name makes the image non-clickable, and the inverse of this flag is passed
     * to the small thumbnail below.
     */
    val imageClickable = !shouldShowImageProviderName

    // The attribute carries this item's unique id before it is copied for the small thumbnail.
    init {
        attribute.uniqueId = uniqueId
    }

    /**
     * Gets a copy of the attribute, so fields later set on either object stay separate.
     */
    val smallThumbnailItem = ArticleSmallThumbnailItemViewModel(
        selfLogic,
        userIcon,
        entity,
        !imageClickable,
        true,
        additionalLogParam = additionalLogParam,
        attribute = attribute.copy(),
        useCase = useCase
    )

    fun onClickContent(): Action {
        return Action {
            // Read status is updated before the click event is sent.
            updateReadStatus()
            // Both events carry this item's own attribute, not the small thumbnail's copy.
            if (isMovie) {
                CoroutineBus.send(
                    NewsFeedLiveRoomClickEventType(
                        attribute, additionalLogParam
                    )
                )
            } else {
                CoroutineBus.send(
                    NewsFeedArticleClickEventType(
                        attribute, additionalLogParam
                    )
                )
            }
        }
    }

    fun updateReadStatus() {
        smallThumbnailItem.updateReadStatus()
    }
}
