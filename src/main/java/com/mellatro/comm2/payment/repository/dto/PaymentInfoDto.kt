/*
 * Pairs the eyecatch image set with the policy entries in one payment info value.
 */
package com.mellatro.comm2.payment.repository.dto

data class PaymentInfoDto(val eyeCatchImages: EyecatchImagesDto, val policy: PolicyDtos) {
}
