/*
 * Pairs an editor's comment text with the user who wrote it, as a ModelBase.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.model.ModelBase

data class EditorsCommentDto(
    val user: FeedUserDto,
    val comment: String
) : ModelBase()
