/*
 * Pairs a receipt string with the product id it belongs to.
 */
package com.mellatro.comm2.payment.model

data class ReceiptModel(
    val receipt: String,
    val productId: String,
)
