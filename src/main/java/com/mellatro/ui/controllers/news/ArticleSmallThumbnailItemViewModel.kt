/*
 * Turns one FeedArticleEntity into the display state for a small-thumbnail feed row. At
 * construction it works out the title icon, whether the thumbnail shows, the publisher label, the
 * picker avatars and whether the pick button hides. The read mark lives in isReadArticle, which
 * ReadArticleUseCase first fills in init and then updates on each content click. The click
 * handlers post events on CoroutineBus: one for pick start, and one for either a live room or an
 * article, depending on isMovie.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField

import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.type.NewsFeedArticleClickEventType
import com.mellatro.model.valueobject.type.NewsFeedLiveRoomClickEventType
import com.mellatro.model.valueobject.type.NewsFeedPickStartEventType
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase

/**
 * hideThumbnail, isCard, hidePickers and inCard default to false, so a caller that passes only the
 * required values gets a full-width row with the thumbnail and the pickers shown.
 */
class ArticleSmallThumbnailItemViewModel internal constructor(
    selfLogic: SelfLogicInterface,
    userIcon: UserIcon,
    entity: FeedArticleEntity,
    val clickable: Boolean = true,
    hideThumbnail: Boolean = false,
    isCard: Boolean = false,
    val isDark: Boolean = false,
    hidePickers: Boolean = false,
    inCard: Boolean = false,
    val additionalLogParam: AdditionalNewsLogParamDto,
    override val attribute: NewsFeedItemAttributeDto,
    val useCase: ReadArticleUseCase
) : NewsFeedCollectionItemViewModel {

    override val contentId = entity.contentId
    val newsId = entity.newsId
    val smallImageUrl = entity.availableImageUrl
    val title = entity.title
    val isMovie = entity.isMovie
    /**
     * A row shown inside a card uses 90; any other row uses 100.
     */
    val width = if (inCard) 90 else 100
    val isReadArticle = ObservableField<Boolean>()
    /**
     * A flash article always gets the flash icon, even if it is also premium. For a premium
     * article, a PAYMENT forbidden reason always gives the lock icon. For any other reason, the
     * unlock icon appears only when selfUser.paid is exactly true, so false and null both give the
     * lock. A non-flash, non-premium article gets null, which means no icon.
     */
    val titleImageResId = when {
        entity.flash -> {
            R.drawable.ic_flash_svg
        }
        entity.isPremium -> {
            when (entity.forbiddenReason) {
                ForbiddenReasonType.PAYMENT -> R.drawable.ic_lock_light
                else -> {
                    when (selfLogic.selfUser.paid) {
                        true -> R.drawable.ic_unlock_light
                        else -> R.drawable.ic_lock_light
                    }
                }
            }
        }
        else -> null
    }
    /**
     * hideThumbnail wins over the URL. Otherwise, a null or blank URL also hides the image.
     */
    val isValidSmallImage = when {
        hideThumbnail -> false
        else -> smallImageUrl?.isNotBlank() == true
    }
    val isSponsored = entity.sponsorName?.isNotBlank() == true
    /**
     * displayOriginalSponsorName is checked first and wins over sponsorName. For example,
     * sponsorName "A" with publisherName "B" gives "A | B", while sponsorName "B" with
     * publisherName "B" gives just "B".
     */
    val publisherName = when {
        entity.displayOriginalSponsorName != null -> "${entity.displayOriginalSponsorName} | ${entity.publisherName}"
        entity.sponsorName == null
                || entity.sponsorName == entity.publisherName -> entity.publisherName
        else -> "${entity.sponsorName} | ${entity.publisherName}"
    }
    val publishDate = entity.published
    // ブランドアドは公開日時を表示しない
    val shouldHideDate = entity.ad != null
            || entity.displayOriginalSponsorName != null
            || entity.sponsorName != null
    val pickCount = entity.pickCount.toString()
    val commentUserIconViewModels = ObservableArrayList<UserIconsItemViewModel>()
    /**
     * A movie with no video newsId hides the pick button even when the caller does not pass
     * hidePickers.
     */
    val hidePickButton = (isMovie && entity.video?.newsId == null) || hidePickers
    val isCard = isCard
    val inCard = inCard
    val hidePickers = hidePickers

    init {
        // Icons are built in pickerIds order, and index 0 is flagged firstItem. The list is then
        // reversed, so the flagged icon ends up last.
        commentUserIconViewModels.addAll(
            entity.pickerIds.mapIndexed { index, userId ->
                UserIconsItemViewModel(
                    userIcon.convertUserIconUrl(fromCommunityTab = false, userId = userId),
                    firstItem = index == 0,
                    isDark = isDark
                )
            }.reversed()
        )
        // This seeds isReadArticle for newsId once, when the item is created.
        this.useCase.isRead(newsId, isReadArticle)
    }

    fun onClickPick(): Action = Action { CoroutineBus.send(NewsFeedPickStartEventType(newsId)) }

    /**
     * The read status is updated before the click event is sent, so the row is marked read
     * whichever of the two events goes out.
     */
    fun onClickContent(): Action = Action {
        updateReadStatus()
        when {
            isMovie -> {
                CoroutineBus.send(NewsFeedLiveRoomClickEventType(attribute, additionalLogParam))
            }
            else -> {
                CoroutineBus.send(NewsFeedArticleClickEventType(attribute, additionalLogParam))
            }
        }
    }

    /**
     * This is public so that wrappers and comment callbacks can mark the row read without sending
     * a click event.
     */
    fun updateReadStatus() {
        useCase.alreadyRead(newsId, isReadArticle)
    }
}
