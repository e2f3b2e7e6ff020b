/*
 * Pairs one FAQ question with its answer, copied from the legacy FaqDto.
 */
package com.mellatro.comm2.payment.model

import com.mellatro.model.dto.legacy.payment.FaqDto

data class FaqModel(
        val question: String,
        val answer: String
) {
    companion object {
        fun from(dto: FaqDto): FaqModel {
            // Positional order matters: question first, then answer.
            return FaqModel(
                    dto.question, dto.answer
            )
        }
    }
}
