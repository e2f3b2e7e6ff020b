/*
 * Turns a trend-news section into a flat list of rows for a collection view. The list begins with
 * a title row, then one TrendNewsItemViewModel per article, then a "see more" row only when the
 * section has a continue message. Each article gets its own attribute and log parameters from
 * buildParams, keyed to the section's position and the article's index.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.section.TrendNewsSectionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.ThemeIdType
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

class TrendNewsSectionViewModel internal constructor(
        private val section: TrendNewsSectionEntity,
        private val position: Int,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase,
        analytics: Analytics,
        private val selfLogic: SelfLogicInterface
) {

    /**
     * Built once in init; its order is title, articles, then the optional "see more" row.
     */
    val items: List<CollectionItemViewModel>

    init {
        items = mutableListOf<CollectionItemViewModel>().apply {
            // The title row always comes first and has its display-setting control hidden.
            add(NewsFeedSectionTitleItemViewModel(
                    sectionTitle = section.sectionTitle,
                    displaySettingVisibility = false
            ))
            // Article rows keep the order of section.contents, and an empty section gives just the
            // title and the optional "see more" row.
            addAll(section.contents.mapIndexed { index, article ->
                val (attribute, attributeForLog) = buildParams(article, index)
                TrendNewsItemViewModel(
                    entity = article,
                    userIcon = userIcon,
                    selfLogic = selfLogic,
                    useCase = useCase,
                    sectionId = section.id,
                    additionalLogParam = attributeForLog,
                    attribute = attribute
                )
            })
            // A null continue message means no "see more" row.
            section.continueMessage?.let {
                add(NewsFeedSeeMoreItemViewModel(
                        analytics = analytics,
                        continueMessage = it,
                        section = section
                ))
            }
        }
    }

    /**
     * Returns the attribute for the article together with the log parameters derived from it.
     * Neither has a carouselPosition.
     */
    private fun buildParams(article: FeedArticleEntity, index: Int): Pair<NewsFeedItemAttributeDto, AdditionalNewsLogParamDto> {
        // index is one-based while position is the section's own position: the third article
        // (index 2) of the section at position 0 gets index 3 and position 0.
        val attribute = NewsFeedItemAttributeDto(
                position = position,
                carouselPosition = null,
                moduleId = section.id,
                moduleType = section.sectionType,
                newsId = article.newsId,
                videoId = article.video?.id,
                premium = article.premium,
                place = ScreenNameType.FEED_VIEW,
                themeId = ThemeIdType.TOP.name,
                forbiddenReason = article.forbiddenReason,
                index = index + 1
        )

        // Inside run, position, moduleId, moduleType and place are read from the attribute. The
        // logged position is therefore one higher than the section's, so position 0 logs 1.
        return attribute to attribute.run {
            AdditionalNewsLogParamDto(
                    position = position + 1,
                    adId = null,
                    moduleId = moduleId,
                    moduleType = moduleType,
                    from = ScreenNameType.FEED_VIEW.name,
                    place = place.name,
                    feedSectionId = section.id,
                    feedContentId = article.contentId,
                    carouselPosition = null
            )
        }
    }

}
