/*
 * Pairs a FeedUserDto with a comment string, as a ModelBase subclass.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase

data class EditorsCommentDto(
        val user: FeedUserDto,
        val comment: String
) : ModelBase()
