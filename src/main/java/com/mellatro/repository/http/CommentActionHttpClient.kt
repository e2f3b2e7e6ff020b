/*
 * Retrofit calls for actions on news comments, addressed by news id and, for picks, by a user id
 * in the path.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.comment.CommentLikeRequestDto
import com.mellatro.model.dto.comment.CommentPickRequestDto
import com.mellatro.model.dto.enterprise.ReplyLikeRequestDto
import com.mellatro.model.entity.comment.CommentPickRegisterEntity
import com.mellatro.model.entity.comment.CommentPickUnRegisterEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.PUT
import retrofit2.http.Path

interface CommentActionHttpClient {
    /**
     * userId selects which user's pick on this news is liked.
     */
    @PUT("/news/{newsId}/picks/{userId}/like")
    suspend fun likeComment(@Path("newsId") newsId: Int, @Path("userId") userId: Int, @Body params: CommentLikeRequestDto)

    /**
     * The path names only the news, so which reply is liked is left to the request body.
     */
    @PUT("/news/{newsId}/replyLike")
    suspend fun likeReply(@Path("newsId") newsId: Int, @Body params: ReplyLikeRequestDto)

    /**
     * PUT registers and DELETE removes the comment pick on the same path, and each returns its own
     * result entity.
     */
    @PUT("/news/{newsId}/picks/{userId}/comment-pick")
    suspend fun putCommentPick(@Path("newsId") newsId: Int, @Path("userId") userId: Int, @Body params: CommentPickRequestDto): CommentPickRegisterEntity

    @DELETE("/news/{newsId}/picks/{userId}/comment-pick")
    suspend fun deleteCommentPick(@Path("newsId") newsId: Int, @Path("userId") userId: Int): CommentPickUnRegisterEntity
}
