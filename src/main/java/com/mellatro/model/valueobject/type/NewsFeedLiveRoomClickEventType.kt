/*
 * Pairs item attributes with extra log parameters for a live-room click; data class equality
 * compares both fields.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

data class NewsFeedLiveRoomClickEventType(
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto,
) : NewsFeedEvent()
