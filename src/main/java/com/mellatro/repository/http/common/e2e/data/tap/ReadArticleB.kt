/*
 * Carries ReadArticle's fields plus adId, carouselPosition and themeId. Those three, moduleId and
 * position accept null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ReadArticleB(
    val adId: String?,
    val carouselPosition: String?,
    val from: String,
    val themeId: String?,
    val moduleId: String?,
    val newsId: String,
    val position: String?,
    val progress: String,
    val sponsored: String
)
