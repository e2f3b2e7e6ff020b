/*
 * Feed module wrapping one comment pick; its type string defaults to COMMENT_PICK's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class CommentPickModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.COMMENT_PICK.name,
    var commentPick: FeedCommentPickDto
) : FeedModuleDto
