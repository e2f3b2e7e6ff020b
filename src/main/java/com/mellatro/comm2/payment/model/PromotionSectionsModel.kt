/*
 * Wraps the promotion sections, converting each DTO in order through PromotionSectionModel.from;
 * an empty DTO list gives an empty models list.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.PromotionSectionDto

data class PromotionSectionsModel(
        val models: List<PromotionSectionModel>
) {

    companion object {
        fun from(dtos: List<PromotionSectionDto>): PromotionSectionsModel {
            return PromotionSectionsModel(dtos.map { PromotionSectionModel.from(it) })
        }
    }

}
