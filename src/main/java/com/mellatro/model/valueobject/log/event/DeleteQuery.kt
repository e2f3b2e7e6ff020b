package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Data-class event holding query id, place and name, all non-null.
 */
data class DeleteQuery(
    val queryId: Int,
    val place: String,
    val queryName: String
) : LogsCommonEvent
