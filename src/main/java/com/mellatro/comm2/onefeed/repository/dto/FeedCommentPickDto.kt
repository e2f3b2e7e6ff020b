/*
 * Links a picked comment to its article and picker, with the reason given for the pick.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase
import java.util.Date

data class FeedCommentPickDto(
    val commentPicker: FeedUserDto,
    var commentPickReason: String = "",
    val article: FeedArticleDto,
    val picked: Date?,
    val comment: FeedCommentDto
) : ModelBase()
