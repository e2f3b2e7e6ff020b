/*
 * Bundles the section type, the tapped link string, item attributes and log parameters into one
 * NewsFeedEvent for a markdown tap.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class NewsFeedMarkDownTapEventType(
    val type: FeedSectionType,
    val link: String,
    val attributeDto: NewsFeedItemAttributeDto,
    val logParamDto: AdditionalNewsLogParamDto,
) : NewsFeedEvent()
