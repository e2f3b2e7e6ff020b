package com.mellatro.comm.commentPick

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.CommentPicksDto

/**
 * コメントピック取得通信
 * @param newsId newsId
 * @param userId ユーザID
 * @param reason スキップ文言
 * @param offset オフセット
 * @param limit 1Pのリミット
 */
class CommentPickFetchComm(private val newsId: Int,
                           private val userId: Int,
                           private val reason: String,
                           private val offset: Int,
                           private val limit: Int) : CommBase<CommentPicksDto>(CommentPicksDto::class.java) {

    /**
     * The query string is part of the path itself, in the order reason, offset, limit. limit is
     * the page size.
     */
    override fun getPath(): String = "/news/$newsId/picks/$userId/comment-picks?reason=$reason&offset=$offset&limit=${limit}"
}
