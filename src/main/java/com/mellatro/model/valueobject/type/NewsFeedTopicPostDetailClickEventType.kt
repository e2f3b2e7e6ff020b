package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * トピックに紐づく投稿の詳細イベント
 */
data class NewsFeedTopicPostDetailClickEventType(
    val type: FeedSectionType,
    val nameId: String,
    val sequenceId: Int,
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
