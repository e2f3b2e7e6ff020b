/*
 * Declares what a comment-pick reason dialog's view must do: add the registered comment on the
 * client, close, and enable or disable the post button.
 */
package com.mellatro.ui.commentPick

import com.mellatro.comm.dto.CommentPickRegistorDto

interface CommentPickReasonDialogContract {

    interface View {
        /**
         * コメントをクライアントに動的に追加
         * @param response 登録したコメントデータ
         */
        fun onFinishReasonPick(response: CommentPickRegistorDto)

        /**
         * ダイアログを閉じる
         */
        fun dismiss()

        /**
         * 投稿ボタンの有効・無効を切り替え
         */
        fun setCommentPickButtonEnable(isEnable: Boolean)
    }
}
