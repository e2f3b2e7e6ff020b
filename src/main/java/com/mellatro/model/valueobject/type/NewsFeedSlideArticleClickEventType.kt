package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

/**
 * スライド記事タップ
 */
data class NewsFeedSlideArticleClickEventType(
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
