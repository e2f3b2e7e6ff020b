/*
 * Wraps one FeedCommentPickDto as a feed module whose type defaults to the COMMENT_PICK name;
 * commentPick is a var and can be replaced.
 */
package com.mellatro.model.dto.legacy.onefeed

data class CommentPickModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.COMMENT_PICK.name,
        override val sectionInfo: SectionInfoDto?,

        var commentPick: FeedCommentPickDto
) : FeedModuleDto
