/*
 * Immutable LogsCommonEvent data carrying newsId, mode and index; events with equal fields compare
 * and hash equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewTapTrendComment(
    val newsId: Int,
    val mode: String,
    val index: Int
) :
    LogsCommonEvent
