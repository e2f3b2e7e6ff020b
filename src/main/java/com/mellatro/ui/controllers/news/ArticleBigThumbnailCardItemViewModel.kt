/*
 * Backs a large 191:100 card for one feed article or video, exposing the fields required by
 * FeedMovieItemViewModel. A nested small-thumbnail item, drawn without its own thumbnail and not
 * clickable, supplies the comment user icons and read tracking. On click, the item first marks
 * itself read and then publishes a live-room or article click event on CoroutineBus, depending on
 * isMovie.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.BrandSeriesAdEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase
import java.util.UUID

class ArticleBigThumbnailCardItemViewModel(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    sectionType: FeedSectionType,
    entity: FeedArticleEntity,
    override val additionalLogParam: AdditionalNewsLogParamDto,
    override val attribute: NewsFeedItemAttributeDto,
    val isSingleContents: Boolean = false,
    val isDark: Boolean = false,
    override val isBrandSeries: Boolean = false,
    brandSeriesAdEntity: BrandSeriesAdEntity? = null,
    useCase: ReadArticleUseCase,
) : FeedMovieItemViewModel {
    /**
     * A random id fixed for the lifetime of this instance.
     */
    override val uniqueId: String by lazy { UUID.randomUUID().toString() }
    override val newsId = entity.newsId
    override val thumbnailUrl = entity.image

    /**
     * -1 marks an article with no video.
     */
    override val movieId = entity.video?.id ?: -1
    override val movieUrl = entity.videoUrl
    override val autoPlayDisabled = entity.video?.autoPlayDisabled ?: false
    override val rememberPlaybackPositionOfFeed = entity.video?.rememberPlaybackPositionOfFeed ?: false

    override val contentId = entity.contentId

    /**
     * The article's own ad info takes precedence over the brand series ad's.
     */
    override val adInfo: String? = entity.ad?.adInfo ?: brandSeriesAdEntity?.adInfo
    override val isMovie: Boolean = entity.isMovie

    /**
     * Movies show the player instead, so they have no static image.
     */
    val imageUrl = if (!isMovie) thumbnailUrl else null

    val ratioWidth: Int = 191
    val ratioHeight: Int = 100
    /**
     * 191 / 100f = 1.91.
     */
    override val ratio: Float = ratioWidth / ratioHeight.toFloat()

    init {
        // This writes into the attribute object the caller passed in. It runs before
        // smallThumbnailItem is built, so the copy given to that item already carries this
        // uniqueId.
        attribute.uniqueId = uniqueId
    }

    val smallThumbnailItem: ArticleSmallThumbnailItemViewModel =
        ArticleSmallThumbnailItemViewModel(
            selfLogic,
            userIcon,
            entity,
            clickable = false,
            hideThumbnail = true,
            isCard = true,
            isDark = isDark,
            useCase = useCase,
            additionalLogParam = additionalLogParam,
            attribute = attribute.copy()
        )

    fun getCommentUserIconViewModels(): ObservableArrayList<UserIconsItemViewModel> =
        this.smallThumbnailItem.commentUserIconViewModels

    /**
     * The read status is updated before the event is sent, whichever branch the event takes.
     */
    fun onClickContent(): Action = Action {
        smallThumbnailItem.updateReadStatus()
        if (isMovie) {
            CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
        } else {
            CoroutineBus.send(NewsFeedArticleClickEventType(attributeDto = attribute, logParamDto = additionalLogParam))
        }
    }
}
