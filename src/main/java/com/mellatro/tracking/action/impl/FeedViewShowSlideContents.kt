/*
 * A LogsCommonEvent holding an id and page numbers, all nullable and without defaults.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeedViewShowSlideContents(
    val id: String?,
    val currentPage: Int?,
    val pageCount: Int?
) : LogsCommonEvent
