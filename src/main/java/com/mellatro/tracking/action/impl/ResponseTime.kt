/*
 * Common log event that holds five string values: time, model name, method, path and query.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ResponseTime(
    val time: String,
    val modelName: String,
    val method: String,
    val path: String,
    val query: String
): LogsCommonEvent
