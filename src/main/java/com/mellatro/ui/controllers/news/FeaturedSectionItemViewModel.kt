/*
 * Builds the view model for one horizontally scrolled feed section. The init block turns the
 * section's pickers, queries or follow contents into FeaturedDetailItemViewModel children, and
 * buildParams gives each child log attributes with its index as carousel position. onReady and
 * onScrolled send viewability logs for the visible child. onClickMore posts a section event on
 * CoroutineBus, and updateFollowing forwards a follow change to the matching child.
 */
package com.mellatro.ui.controllers.news

import androidx.databinding.ObservableArrayList
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedFollowEntity
import com.mellatro.model.entity.newsfeed.section.FeaturedQuerySectionEntity
import com.mellatro.model.entity.newsfeed.section.FollowSectionBaseEntity
import com.mellatro.model.entity.newsfeed.section.FollowSectionEntity
import com.mellatro.model.entity.newsfeed.section.UserSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.SendLogType
import com.mellatro.model.valueobject.log.event.ShowArticle
import com.mellatro.model.valueobject.newsfeed.FeedFollowContentType
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.model.valueobject.type.NewsFeedSectionClickMoreEventType
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.Action
import com.mellatro.ui.common.sendViewableLog
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.usecase.ReadArticleUseCase

class FeaturedSectionItemViewModel(
    userIcon: UserIcon,
    section: FollowSectionBaseEntity,
    from: ScreenNameType,
    private val position: Int,
    private val logCache: AnalyticsLogRepository,
    private val analytics: Analytics,
    private val selfLogic: SelfLogicInterface,
    private val useCase: ReadArticleUseCase
) : CollectionItemViewModel {

    private val from: ScreenNameType = from
    private val section: FollowSectionBaseEntity = section

    /**
     * Index of the child last reported visible; only onScrolled changes it, so it stays 0 until
     * the first scroll.
     */
    var currentItemPosition = 0

    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * Section-level attribute, built lazily with no detail position, so its carouselPosition is
     * null.
     */
    val attribute by lazy { buildParams().first }

    val sectionId: String = section.id
    val title: String = section.sectionTitle
    val lead: String = section.lead
    val continueMessage: String? = section.continueMessage
    /**
     * False when continueMessage is null, empty or only whitespace.
     */
    val hasMore: Boolean = !continueMessage.isNullOrBlank()
    val sectionType: String = section.sectionType
    val hashCode: Int = section.hashCode()
    val isSingleContent: Boolean

    /**
     * Runs after the property initializers above, so section, sectionType and hashCode are already
     * set when buildFeaturedDetailItem reads them; placed before them, it would read unassigned
     * values.
     */
    init {
        // Any other FollowSectionBaseEntity subtype fails construction with IllegalStateException,
        // while an empty list is accepted and leaves viewModels empty.
        val items = when (section) {
            is UserSectionEntity -> section.pickers.mapIndexed { index, feedFollowEntity ->
                buildFeaturedDetailItem(userIcon, feedFollowEntity, position, index)
            }
            is FeaturedQuerySectionEntity -> section.queries.mapIndexed { index, feedFollowEntity ->
                buildFeaturedDetailItem(userIcon, feedFollowEntity, position, index)
            }
            is FollowSectionEntity -> section.followContents.mapIndexed { index, feedFollowEntity ->
                buildFeaturedDetailItem(userIcon, feedFollowEntity, position, index)
            }
            else -> throw IllegalStateException()
        }
        // Only exactly one child gives true; zero or several give false, and every child receives
        // the same flag.
        isSingleContent = items.size == 1
        items.forEach { itemViewModel ->
            itemViewModel.isSingleContent = isSingleContent
        }
        viewModels.addAll(items)
    }

    fun onReady() {
        // Guards the viewModels[0] lookup in sendViewableLog, which would throw on an empty list.
        if (viewModels.size == 0) {
            return
        }
        sendViewableLog(0)
    }

    fun onScrolled(viewableItemPosition: Int?) {
        // A null position returns without updating currentItemPosition or logging.
        viewableItemPosition ?: return
        currentItemPosition = viewableItemPosition
        sendViewableLog(viewableItemPosition)
    }

    fun onClickMore() = Action {
        // The event carries the raw sectionType string converted by FeedSectionType.of.
        CoroutineBus.send(NewsFeedSectionClickMoreEventType(FeedSectionType.of(sectionType)))
    }

    private fun sendViewableLog(index: Int) {
        // Children of any other type are skipped, and a null carouselPosition on the first
        // attribute skips logging for the whole child; index must lie within viewModels.
        when (val itemViewModel = viewModels[index]) {
            is FeaturedDetailItemViewModel -> {
                // every attribute is logged with the carousel position of the first one
                val position = itemViewModel.attributes.first().carouselPosition ?: return
                // Sends one log per attribute, each with the child's contentId; a null newsId is
                // sent as an empty string.
                itemViewModel.attributes.forEach { attributeDto ->
                    // ビジビリティログ送信
                    logCache.sendViewableLog(
                        from,
                        buildShowArticleParam(attributeDto, itemViewModel.contentId),
                        analytics,
                        itemViewModel.contentId,
                        attributeDto.newsId ?: "",
                        position
                    )
                }
            }
        }
    }

    private fun buildShowArticleParam(attributeDto: NewsFeedItemAttributeDto, contentId: String): ShowArticle {
        // Clears moduleType on a copy before conversion, so the ShowArticle event carries no
        // module type while the child's own attribute keeps it.
        return ShowArticle.convertFromParams(attributeDto.copy(moduleType = null), selfLogic, contentId, null)
    }

    private fun buildFeaturedDetailItem(
        userIcon: UserIcon,
        entity: FeedFollowEntity,
        position: Int,
        index: Int
    ): FeaturedDetailItemViewModel {
        // Only the attribute half of the pair is used; its carouselPosition is the child's index,
        // so the third child gets 2.
        val params = buildParams(index).first
        // All children share selfLogic, userIcon, useCase and section, and each receives this
        // section's hashCode as parentId.
        return FeaturedDetailItemViewModel(
            selfLogic,
            userIcon,
            useCase,
            section,
            feedFollowEntity = entity,
            attribute = params,
            sectionType = FeedSectionType.of(sectionType),
            parentId = hashCode
        )
    }

    private fun searchDetailItem(id: Int, type: FeedFollowContentType): FeaturedDetailItemViewModel? {
        // Returns the first child whose followId and followType both match, or null when none
        // does, in which case updateFollowing changes nothing.
        return viewModels
            .mapNotNull { it as? FeaturedDetailItemViewModel }
            .firstOrNull { it.followId == id && it.followType == type }
    }

    fun updateFollowing(id: Int, type: FeedFollowContentType, isFollowing: Boolean) {
        searchDetailItem(id, type)?.updateFollowing(isFollowing)
    }

    private fun buildParams(
        detailPosition: Int? = null
    ): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        // パラメータ共通
        val attr = NewsFeedItemAttributeDto(
            position = position,
            carouselPosition = detailPosition,
            moduleId = section.id,
            moduleType = section.sectionType,
            place = ScreenNameType.FEED_VIEW,
            themeId = ThemeIdType.TOP.name,
            sendType = SendLogType.HORIZONTAL_CHAIN
        )
        // Position is shifted by one: a section at position 0 is logged here as 1 while attr keeps
        // 0; from and place both hold FEED_VIEW's name.
        val additionalLogParam = AdditionalNewsLogParamDto(
            position = attr.position + 1,
            carouselPosition = detailPosition,
            moduleId = attr.moduleId,
            moduleType = attr.moduleType,
            from = ScreenNameType.FEED_VIEW.name,
            place = attr.place.name,
            feedSectionId = section.id,
            adId = null
        )
        return Pair(attr, additionalLogParam)
    }

}
