/*
 * Carries six immutable values as a LogsSearchEvent, and as a data class it gets value-based
 * equals, hashCode and copy.
 */
package com.mellatro.tracking.action.search.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent

data class SelectSearchResult(
    val q: String,
    val section: String,
    val type: String,
    val key: Int,
    val index: Int,
    val t: String
) : LogsSearchEvent
