/*
 * Immutable LogsCommonEvent data pairing userId with index; events with equal values compare and
 * hash equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewTapUserRanking(val userId: Int, val index: Int) :
    LogsCommonEvent
