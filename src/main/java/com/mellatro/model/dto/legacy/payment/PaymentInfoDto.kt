/*
 * Combines images, promotion sections and policy into one object; only the FAQ list may be null.
 */
package com.mellatro.model.dto.legacy.payment

data class PaymentInfoDto(
    val eyeCatchImages: EyecatchImagesDto,
    val promotionSectionDtos: List<PromotionSectionDto>,
    val faqDtos: List<FaqDto>?,
    val policy: PolicyDtos,
)
