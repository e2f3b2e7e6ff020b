/*
 * Carries a comment for one news id, with its picker, text, nullable picked date and version,
 * where strings default to empty.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import java.util.Date

data class FeedCommentDto(
        val newsId: Int,
        val picker: FeedUserDto,
        var comment: String = "",
        val picked: Date?,
        val version: String = ""
) : ModelBase()
