/*
 * Wraps one FeedSectionType as the payload of a NewsFeedEvent.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class NewsFeedSectionClickMoreEventType(
    val type: FeedSectionType
) : NewsFeedEvent()
