package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * トピック詳細イベント
 */
data class NewsFeedTopicDetailClickEventType(
    val type: FeedSectionType,
    val nameId: String,
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
