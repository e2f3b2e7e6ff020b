/*
 * Carries item attributes and the feed query entity for a featured-keyword click, as a
 * NewsFeedEvent.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.entity.newsfeed.FeedQueryEntity

data class NewsFeedFeaturedKeywordClickEventType(
    val attributeDto: NewsFeedItemAttributeDto,
    val query: FeedQueryEntity,
) : NewsFeedEvent()
