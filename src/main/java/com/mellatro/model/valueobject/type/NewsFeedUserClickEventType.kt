package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

/**
 * ユーザータップ
 */
data class NewsFeedUserClickEventType(
    val attributeDto: NewsFeedItemAttributeDto,
    val userId: Int
) : NewsFeedEvent()
