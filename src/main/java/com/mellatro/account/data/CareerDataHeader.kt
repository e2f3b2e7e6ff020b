/*
 * Pairs a CareerType with a flag telling whether its header is opened.
 */
package com.mellatro.account.data

data class CareerDataHeader(
    val type: CareerType,
    val opened: Boolean
)
