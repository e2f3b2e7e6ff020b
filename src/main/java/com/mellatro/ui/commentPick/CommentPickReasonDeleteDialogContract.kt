/*
 * Declares what a dialog view does once a comment pick is deleted, and how it closes.
 */
package com.mellatro.ui.commentPick

import com.mellatro.comm.dto.CommentPickUnRegistorDto

interface CommentPickReasonDeleteDialogContract {

    interface View {
        fun onFinishDeletePick(response: CommentPickUnRegistorDto)

        /**
         * ダイアログを閉じる
         */
        fun dismiss()
    }
}
