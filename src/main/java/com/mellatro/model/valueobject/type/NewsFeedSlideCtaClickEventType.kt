package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

/**
 * スライドCTAタップ
 */
data class NewsFeedSlideCtaClickEventType(
    val attributeDto: NewsFeedItemAttributeDto,
    val linkUrl: String,
    val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
