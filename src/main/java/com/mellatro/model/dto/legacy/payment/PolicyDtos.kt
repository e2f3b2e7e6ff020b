/*
 * Holds PolicyDto entries in a list that may be empty but is never null.
 */
package com.mellatro.model.dto.legacy.payment

data class PolicyDtos(
    val items: List<PolicyDto>,
)
