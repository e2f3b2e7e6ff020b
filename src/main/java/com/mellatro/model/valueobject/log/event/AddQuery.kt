/*
 * Immutable event value carrying a query id, place and keyword.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class AddQuery(
    val queryId: Int,
    val place: String,
    val keyword: String,
) : LogsCommonEvent
