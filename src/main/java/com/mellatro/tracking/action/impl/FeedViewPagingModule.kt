/*
 * Immutable LogsCommonEvent carrying a single page number, with no range check here.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewPagingModule(
    val page: Int,
) : LogsCommonEvent
