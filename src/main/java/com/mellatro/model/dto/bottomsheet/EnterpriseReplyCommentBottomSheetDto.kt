/*
 * Implements the comment bottom sheet contract with just the interface properties, keeping
 * commentSequenceId nullable as the interface declares it.
 */
package com.mellatro.model.dto.bottomsheet

import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType

data class EnterpriseReplyCommentBottomSheetDto(
    override val type: BottomSheetMenuType,
    override val editTargetId: String,
    override val comment: String,
    override val userId: Int,
    override val userName: String,
    override val commentSequenceId: Int?
) : CommentBottomSheetDto
