/*
 * Wraps the single required description string of one policy entry.
 */
package com.mellatro.model.dto.legacy.payment

data class PolicyDto(
    val description: String,
)
