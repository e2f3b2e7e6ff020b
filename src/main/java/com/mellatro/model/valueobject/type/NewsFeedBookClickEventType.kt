/*
 * News feed event for a book click, carrying item attributes, a numeric book id and extra log
 * parameters, all compared in equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto
import com.mellatro.model.dto.news.NewsFeedItemAttributeDto

data class NewsFeedBookClickEventType(
        val attributeDto: NewsFeedItemAttributeDto,
        val bookId: Int,
        val logParamDto: AdditionalNewsLogParamDto
) : NewsFeedEvent()
