/*
 * Converts an optional list of legacy FAQ DTOs into one FaqsModel, one FaqModel per entry.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.FaqDto

data class FaqsModel(
        val models: List<FaqModel>
) {
    companion object {
        /**
         * Null input gives an empty list rather than failing.
         */
        fun from(dtos: List<FaqDto>?): FaqsModel {
            return FaqsModel(
                    mutableListOf<FaqModel>().also { mutableList ->
                        dtos?.map {
                            // Each DTO is appended in input order, e.g. two DTOs give two
                            // FaqModels.
                            mutableList.add(FaqModel.from(it))
                        } ?: listOf()
                    }
            )
        }
    }
}
