/*
 * Carries section type, id and title, plus a theme id and next cursor that callers may leave null.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class NewsFeedSectionListOpenEventType(
    val sectionType: FeedSectionType,
    val sectionId: String,
    val sectionTitle: String,
    val themeId: String?,
    val nextCursor: String?,
) : NewsFeedEvent()
