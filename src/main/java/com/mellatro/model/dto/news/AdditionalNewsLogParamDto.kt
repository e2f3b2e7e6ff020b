/*
 * Holds extra parameters for a news log entry in one immutable, Serializable value.
 */
package com.mellatro.model.dto.news

import java.io.Serializable

/**
 * Only position, sponsored and the trailing fields have defaults, so carouselPosition, adId,
 * moduleId, moduleType and from must always be passed, even as null.
 */
data class AdditionalNewsLogParamDto(
    val position: Int = 0,
    val carouselPosition: Int?,
    val adId: String?,
    val sponsored: Boolean? = false,
    val moduleId: String?,
    val moduleType: String?,
    val from: String?,
    val place: String? = null,
    val themeId: String? = null,
    val feedSectionId: String? = null,
    val feedContentId: String? = null,
    val supplierId: Int? = null,
    val movieId: Int? = null
): Serializable
