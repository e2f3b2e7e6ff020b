/*
 * Carries a news feed user guide click as a NewsFeedEvent, holding the URL plus attribute and log
 * parameter objects.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

data class NewsFeedUserGuideClickEventType(
    val url: String,
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto,
) : NewsFeedEvent()
