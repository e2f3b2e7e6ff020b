/*
 * Describes one promotion section: type, image and size are required, while title, icon and
 * description may be null.
 */
package com.mellatro.model.dto.legacy.payment

data class PromotionSectionDto(
    val type: String,
    val title: String?,
    val icon: String?,
    val image: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val description: String?,
)
