/*
 * Holds one promotion section, copied field by field from its DTO; title, icon and description may
 * be null, while type, image and both image sizes are required.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.PromotionSectionDto

data class PromotionSectionModel(
        val type: String,
        val title: String?, // 見出し
        val icon: String?, // 見出しアイコン
        val image: String,
        val imageWidth: Int,
        val imageHeight: Int,
        val description: String? // 説明文
) {

    companion object {
        /**
         * Copies values exactly as given, with no checks or defaults, so a null title, icon or
         * description stays null.
         */
        fun from(dto: PromotionSectionDto): PromotionSectionModel =
                PromotionSectionModel(
                        type = dto.type,
                        title = dto.title,
                        icon = dto.icon,
                        image = dto.image,
                        imageWidth = dto.imageWidth,
                        imageHeight = dto.imageHeight,
                        description = dto.description
                )
    }
}
