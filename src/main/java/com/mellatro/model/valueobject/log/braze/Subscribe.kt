/*
 * Holds one event's fields as an immutable BrazeEvent value built in a single constructor call;
 * the class computes nothing and shares no state.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Only from, premium, temporary, verified, value and currency have no default. Because value and
 * currency follow defaulted parameters, callers who skip any optional field must pass them by
 * name. As a data class, equality and copy cover every property.
 */
data class Subscribe(
    val from: String,
    val premium: Boolean,
    val temporary: Boolean,
    val verified: Boolean,
    val watchingCell: String? = null,
    val page: String? = null,
    val button: String? = null,
    val user: Int? = null,
    val news: Int? = null,
    val query: Int? = null,
    val book: Int? = null,
    val book_article: Int? = null,
    val liveMovieId: Int? = null,
    val movieSeriesId: Int? = null,
    val bookSectionName: String? = null,
    val productId: String? = null,
    val fromProductId: String? = null,
    val screenType: String? = null,
    val restore: String? = null,
    val selectedComponent: String? = null,
    val topicNameId: String? = null,
    val topicPostSequenceId: Int? = null,
    val id: String? = null,
    val value: Double,
    val currency: String,
) : BrazeEvent
