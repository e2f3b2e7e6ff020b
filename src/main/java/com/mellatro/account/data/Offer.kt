/*
 * An offer keyed by leaflet and item ids. Summary defaults to null; link has no default and must
 * be passed, though it may be null.
 */
package com.mellatro.account.data

data class Offer(
    val leafletId: Int,
    val leafletItemId: Int,
    val title: String,
    val summary: String? = null,
    val link: String?
)
