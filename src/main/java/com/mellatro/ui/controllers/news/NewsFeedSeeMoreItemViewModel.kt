/*
 * Item view model for a section's row. On click it broadcasts a NewsFeedSectionListOpenEventType
 * on CoroutineBus carrying the section's converted type, id, title, theme id and next cursor, and
 * then sends an analytics tap log.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.Analytics
import com.mellatro.model.entity.newsfeed.section.CategorySectionEntity
import com.mellatro.model.entity.newsfeed.section.NewsSectionEntity
import com.mellatro.model.valueobject.log.event.ThemeViewTapSectionListPageButton
import com.mellatro.model.valueobject.newsfeed.FeedSectionType
import com.mellatro.model.valueobject.type.NewsFeedSectionListOpenEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

/**
 * 「もっと見る」
 */
class NewsFeedSeeMoreItemViewModel(
    private val analytics: Analytics,
    val continueMessage: String,
    private val section: NewsSectionEntity,
) : CollectionItemViewModel {
    /**
     * Only CategorySectionEntity carries a theme id, and every other kind of section yields null.
     */
    val themeId = when (section) {
        is CategorySectionEntity -> section.themeId
        else -> null
    }

    fun onClick(): Action = Action {
        CoroutineBus.send(
            NewsFeedSectionListOpenEventType(
                section.sectionType.let { FeedSectionType.of(it) },
                section.id,
                section.sectionTitle,
                themeId,
                section.nextCursor,
            )
        )
        // This is logged after the bus send and uses the raw section type rather than the
        // FeedSectionType converted for the event.
        analytics.sendLog(
            ThemeViewTapSectionListPageButton(
                feedSectionType = section.sectionType,
                feedSectionId = section.id,
            )
        )
    }
}
