/*
 * Implements the comment bottom sheet contract for topic comments, narrowing commentSequenceId to
 * non-null and adding post, reply, permission and version data.
 */
package com.mellatro.model.dto.bottomsheet

import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType

/**
 * When omitted, the reply ids and reply count default to null and every can flag to false.
 */
data class TopicCommentBottomSheetDto(
    override val type: BottomSheetMenuType,
    override val editTargetId: String,
    override val comment: String,
    override val userId: Int,
    override val userName: String,
    override val commentSequenceId: Int,
    val postSequenceId: Int,
    val commentReplyUserId: Int? = null,
    val commentReplySequenceId: Int? = null,
    val canEdit: Boolean = false,
    val canDelete: Boolean = false,
    val commentReplyCount: Int? = null,
    val version: Int,
    val canReport: Boolean = false
) : CommentBottomSheetDto
