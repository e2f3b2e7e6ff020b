/*
 * Log event for opening search results; total defaults to null, and filter, knowledge and answer
 * default to false.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenSearchResult(
    val q: String,
    val t: String,
    val type: String,
    val switch_from: String,
    val total: Long? = null,
    val filter: Boolean = false,
    val knowledge: Boolean = false,
    val answer: Boolean = false
) : LogsCommonEvent
