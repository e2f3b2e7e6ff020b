/*
 * Search log event recording a transition's type, section, value and index, all required.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent

data class PageTransition(
    val type: String,
    val section: String,
    val value: Int,
    val index: Int
) : LogsSearchEvent
