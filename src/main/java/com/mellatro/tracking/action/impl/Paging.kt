/*
 * Search log event recording a paging type and an integer value, both required.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent

data class Paging(
    val type: String,
    val value: Int
) : LogsSearchEvent
