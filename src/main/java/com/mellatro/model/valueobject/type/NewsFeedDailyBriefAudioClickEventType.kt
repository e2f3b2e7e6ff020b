/*
 * News feed event for a daily brief audio click, carrying a URL string plus item attributes and
 * log parameters.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

data class NewsFeedDailyBriefAudioClickEventType(
        val url: String,
        val attributeDto: NewsFeedItemAttributeDto,
        val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
