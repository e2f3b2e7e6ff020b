/*
 * Search log event in which only the query q is required; every other field defaults to null when
 * the caller omits it.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent
import com.mellatro.tracking.IgnoreAction

/**
 * Unlike the other event classes here, this one carries the IgnoreAction annotation.
 */
@IgnoreAction
data class Search(
    val q: String,
    val t: String? = null,
    val type: String? = null,
    val total: Long? = null,
    val filter: Boolean? = null,
    val knowledge: Boolean? = null,
    val answer: Boolean? = null,
    val picks: Int? = null,
    val from: String? = null,
    val to: String? = null,
    val article: String? = null,
    val likes: Int? = null,
    val sort: String? = null
): LogsSearchEvent
