/*
 * Holds a feed section carrying one picked comment, built from its transfer object.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.CommentPickModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class CommentPickModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var commentPick: FeedCommentPickModel
) : FeedSectionModel {
    companion object {

        /**
         * Id, type and section info pass through unchanged, and only the comment pick is converted
         * by its own model converter.
         */
        fun from(dto: CommentPickModuleDto): CommentPickModuleModel {
            return CommentPickModuleModel(
                dto.id,
                dto.type,
                dto.sectionInfo,
                FeedCommentPickModel.from(dto.commentPick)
            )
        }
    }
}
