/*
 * Registers a comment pick for a user on a news item by sending a PUT to the comment-pick path,
 * with the reason text in the body.
 */
package com.mellatro.comm.commentPick

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.CommentPickRegistorDto

/**
 * コメントピック登録通信
 * @param newsId newsId
 * @param userId ユーザーID
 */
class CommentPickRegistorComm(private val newsId: Int,
                              private val userId: Int)
    : CommBase<CommentPickRegistorDto>(CommentPickRegistorDto::class.java) {

    override fun getPath(): String = "/news/$newsId/picks/$userId/comment-pick"

    /**
     * 登録
     * @param reason スキップ文言
     * @param listener リスナーハンドル
     */
    fun putPick(reason: String, listener: CommListener<CommentPickRegistorDto>) {
        // The body map carries "reason" as its only entry.
        val body = HashMap<String, Any>()
        body["reason"] = reason
        super.put(requestOfPut().withBody(body), listener)
    }
}
