/*
 * Declares the properties every comment bottom sheet payload exposes, so its implementations can
 * be handled through one type.
 */
package com.mellatro.model.dto.bottomsheet

import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType

interface CommentBottomSheetDto {
    val type: BottomSheetMenuType
    val editTargetId: String
    val comment: String
    val userId: Int
    val userName: String
    val commentSequenceId: Int?
}
