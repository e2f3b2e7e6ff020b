/*
 * Holds one article tap's fields as strings; supplier, carousel position, theme and ad id may be
 * null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class TapArticle(
    val moduleId: String,
    val newsID: String,
    val position: String,
    val mode: String,
    val sponsored: String,
    val supplierID: String?,
    val place: String,
    val carouselPosition: String?,
    val themeId: String?,
    val adId: String?,
)
