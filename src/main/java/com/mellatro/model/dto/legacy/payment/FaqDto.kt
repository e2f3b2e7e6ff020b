package com.mellatro.model.dto.legacy.payment

/**
 * One question of the premium plan's FAQ with its answer.
 */
data class FaqDto(
    val question: String,
    val answer: String,
)
