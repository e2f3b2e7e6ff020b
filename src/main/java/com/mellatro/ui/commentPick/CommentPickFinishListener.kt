/*
 * Callback interface that reports the end of registering a comment pick.
 */
package com.mellatro.ui.commentPick

import com.mellatro.comm.dto.CommentPickRegistorDto

interface CommentPickFinishListener {
    /**
     * コメントピック登録完了のリスナー
     *
     * @param response  このAPIのレスポンス
     */
    fun onFinished(response: CommentPickRegistorDto)
}
