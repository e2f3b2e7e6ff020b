/*
 * Applies Firebase range bounds only when given; a null bound leaves the query unchanged.
 */
package com.mellatro.extensions

import com.google.firebase.database.Query

fun Query.startAtOrNull(startAt: Double?): Query {
    return startAt?.let {
        this.startAt(it)
    } ?: this
}

fun Query.endAtOrNull(endAt: Double?): Query {
    return endAt?.let {
        this.endAt(it)
    } ?: this
}
