/*
 * Implements the comment action repository by sending each request to the server through
 * CommentActionHttpClient. Every method passes a block to caller.call and returns the Flow it
 * produces. Inside the block, the locator resolves the client and the matching client method runs.
 * The class keeps no state of its own beyond the caller and locator it is given.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.comment.CommentLikeRequestDto
import com.mellatro.model.dto.comment.CommentPickRequestDto
import com.mellatro.model.dto.enterprise.ReplyLikeRequestDto
import com.mellatro.model.entity.comment.CommentPickRegisterEntity
import com.mellatro.model.entity.comment.CommentPickUnRegisterEntity
import com.mellatro.repository.http.CommentActionHttpClient
import kotlinx.coroutines.flow.Flow

class CommentActionRepositoryImpl(
    private val caller: HttpClientCaller
    , private val locator: HttpClientLocator
) : CommentActionRepository {
    /**
     * 返信「いいね」の登録/解除
     */
    override fun likeReply(newsId: Int, dto: ReplyLikeRequestDto): Flow<Unit> {
        return caller.call {
            // The lookup sits inside the block, so the client is resolved whenever the block runs,
            // not when the repository is built.
            val client = locator.lookup(CommentActionHttpClient::class.java)
            client.likeReply(newsId, dto)
        }
    }

    /**
     * コメント「いいね」の登録/解除
     */
    override fun likeComment(newsId: Int, userId: Int, liked: Boolean): Flow<Unit> {
        return caller.call {
            val client = locator.lookup(CommentActionHttpClient::class.java)
            // Only the liked flag goes into the request body; newsId and userId are passed as
            // separate arguments.
            val likeRequest = CommentLikeRequestDto(liked)
            client.likeComment(newsId, userId, likeRequest)
        }
    }

    /**
     * コメントピック登録
     */
    override fun putCommentPick(newsId: Int, userId: Int, key: String): Flow<CommentPickRegisterEntity> {
        return caller.call {
            val client = locator.lookup(CommentActionHttpClient::class.java)
            // The key is wrapped in the request body.
            val putCommentRequest = CommentPickRequestDto(key)
            client.putCommentPick(newsId, userId, putCommentRequest)
        }
    }

    /**
     * コメントピック解除
     */
    override fun deleteCommentPick(newsId: Int, userId: Int): Flow<CommentPickUnRegisterEntity> {
        return caller.call {
            val client = locator.lookup(CommentActionHttpClient::class.java)
            // Removal sends only the two ids, with no request body.
            client.deleteCommentPick(newsId, userId)
        }
    }

}
