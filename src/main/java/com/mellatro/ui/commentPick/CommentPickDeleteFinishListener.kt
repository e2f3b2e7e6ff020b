/*
 * Callback interface that reports the end of deleting a comment pick.
 */
package com.mellatro.ui.commentPick

import com.mellatro.comm.dto.CommentPickUnRegistorDto

interface CommentPickDeleteFinishListener {
    /**
     * コメントピック削除完了のリスナー
     *
     * @param response  このAPIのレスポンス
     */
    fun onFinished(response: CommentPickUnRegistorDto)
}
