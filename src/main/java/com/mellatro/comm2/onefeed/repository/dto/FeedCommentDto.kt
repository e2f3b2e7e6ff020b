/*
 * Carries one comment tied to a newsId, with its picker and a nullable picked date.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase
import java.util.Date

data class FeedCommentDto(
    val newsId: Int,
    val picker: FeedUserDto,
    var comment: String = "",
    val picked: Date?,
    val version: String = ""
) : ModelBase()
