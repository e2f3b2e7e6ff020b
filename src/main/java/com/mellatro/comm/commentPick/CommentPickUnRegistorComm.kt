/*
 * Uses the same comment-pick path as the registering class; only the response type,
 * CommentPickUnRegistorDto, differs.
 */
package com.mellatro.comm.commentPick

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.CommentPickUnRegistorDto

/**
 * コメントピック解除通信
 * @param newsId newsId
 * @param userId ユーザーID
 */
class CommentPickUnRegistorComm(private val newsId: Int,
                                private val userId: Int)
    : CommBase<CommentPickUnRegistorDto>(CommentPickUnRegistorDto::class.java) {

    override fun getPath(): String = "/news/$newsId/picks/$userId/comment-pick"
}
