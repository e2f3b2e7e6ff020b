/*
 * Groups four eyecatch image strings, one each for standard, free trial, restore and upgrade.
 */
package com.mellatro.comm2.payment.repository.dto

data class EyecatchImagesDto(val standard: String,
							 val freeTrial: String,
							 val restore: String,
							 val upgrade: String)
