/*
 * Search event holding three required strings; generated equality compares all three.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent

data class ConditionChange(
    val type: String,
    val value: String,
    val t: String
) : LogsSearchEvent
