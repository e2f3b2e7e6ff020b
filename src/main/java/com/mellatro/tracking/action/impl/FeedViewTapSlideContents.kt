/*
 * Logs a tap on slide contents: its id, current page, page count and link, all of them nullable.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewTapSlideContents(
        val id: String?,
        val currentPage: Int?,
        val pageCount: Int?,
        val link: String?) : LogsCommonEvent
