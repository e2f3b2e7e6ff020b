/*
 * Pairs a comment with an article, a picker, a pick reason that defaults to empty and a nullable
 * picked date.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import java.util.Date

data class FeedCommentPickDto(
        val commentPicker: FeedUserDto,
        var commentPickReason: String = "",
        val article: FeedArticleDto,
        val picked: Date?,
        val comment: FeedCommentDto
) : ModelBase()
