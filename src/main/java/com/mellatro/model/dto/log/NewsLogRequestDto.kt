/*
 * Groups position, ad, module, feed, supplier and movie fields for a news log entry, all nullable,
 * and is Serializable.
 */
package com.mellatro.model.dto.log

import java.io.Serializable

data class NewsLogRequestDto(
    val position: Int?,
    val carouselPosition: Int?,
    val adId: String?,
    val sponsored: Boolean? = false,
    val moduleId: String?,
    val moduleType: String?,
    val from: String?,
    val place: String?,
    val themeId: String?,
    val type: String?,
    val feedSectionId: String?,
    val feedContentId: String?,
    val supplierId: Int?,
    val movieId: Int?
) : Serializable
