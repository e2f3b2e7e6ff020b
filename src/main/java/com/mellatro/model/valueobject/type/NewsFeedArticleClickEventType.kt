/*
 * News feed event for an article click, pairing item attributes with extra log parameters, both of
 * which decide equality.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

data class NewsFeedArticleClickEventType(
        val attributeDto: NewsFeedItemAttributeDto,
        val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
