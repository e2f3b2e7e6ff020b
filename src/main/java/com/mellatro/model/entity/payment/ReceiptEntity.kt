/*
 * Pairs a receipt string with a product id as one immutable value.
 */
package com.mellatro.model.entity.payment

data class ReceiptEntity(
    val receipt: String,
    val productId: String
)
