/*
 * Bundles a news summary's position, ids, arguments and open mode into one Serializable value.
 */
package com.mellatro.model.dto.news

import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import java.io.Serializable

/**
 * adInfo alone has a default, an empty string, but it also accepts null.
 */
data class TranslucentNewsSummaryParamDto(
        val position: Int,
        val newsId: Int,
        val args: NewsArgumentsDto,
        val openMode: CommentModalOpenType,
        val adInfo: String? = "",
        val forbiddenReason: ForbiddenReasonType?,
        val additionalLogParam: AdditionalNewsLogParamDto?
) : Serializable
