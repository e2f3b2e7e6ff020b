/*
 * Groups four required strings, one each for standard, free-trial, restore and upgrade cases.
 */
package com.mellatro.model.dto.legacy.payment

data class EyecatchImagesDto(
    val standard: String,
    val freeTrial: String,
    val restore: String,
    val upgrade: String,
)
