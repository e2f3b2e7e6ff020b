/*
 * Carries one product's fields; only amountBeforeDiscount and verificationUrl may be null, and
 * every other field is required.
 */
package com.mellatro.model.dto.legacy.payment

data class GooglePlayProductInfoDto(
    val productId: String,
    val priority: Int,
    val isAllowedToSubscribe: Boolean,
    val name: String,
    val disableReason: String,
    val heading: String,
    val color: String,
    val viewable: Boolean,
    val amountBeforeDiscount: Int?,
    val verificationUrl: String?,
)
