/*
 * Immutable record of eleven strings; position, sponsored, themeId and feedContentId are required,
 * the other seven nullable.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

/**
 * themeId is non-null here, though PvModule, ReadArticleB and ShowModule allow null.
 */
data class ShowArticle(val newsIds: String?,
                       val movieId: String?,
                       val position: String,
                       val index: String?,
                       val carouselPosition: String?,
                       val sponsored: String,
                       val adId: String?,
                       val place: String?,
                       val themeId: String,
                       val feedContentId: String,
                       val feedSectionId: String?)
