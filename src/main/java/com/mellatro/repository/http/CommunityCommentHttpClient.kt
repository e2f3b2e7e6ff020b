/*
 * Retrofit calls for comments ("picks") on news and their replies: listing and writing replies,
 * editing and deleting comments, looking up members to mention, and reporting comments or replies.
 * A comment is addressed by news id plus picker id, and a reply adds its sequence number.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.enterprise.CommunityCommentRequestDto
import com.mellatro.model.dto.enterprise.CommunityReportRequestDto
import com.mellatro.model.entity.comment.MentionMembersResultEntity
import com.mellatro.model.entity.enterprise.CommentReplyChangeEntity
import com.mellatro.model.entity.enterprise.CommentReplyRootEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CommunityCommentHttpClient {
    /**
     * Replies are listed per comment, so both the news id and the commenter's picker id are
     * needed.
     */
    @GET("/news/{newsId}/{pickerId}/replies")
    suspend fun fetchCommentReplies(@Path("newsId") newsId: Int, @Path("pickerId") pickerId: Int): CommentReplyRootEntity

    /**
     * Editing and deleting one's own comment put no picker id in the path, unlike deleteComment
     * below, which names the picker.
     */
    @PUT("/news/{newsId}/pick")
    suspend fun editComment(@Path("newsId") newsId: Int, @Body params: CommunityCommentRequestDto)

    @DELETE("/news/{newsId}/pick")
    suspend fun deleteMyComment(@Path("newsId") newsId: Int)

    /**
     * seq selects one reply within the comment identified by newsId and pickerId.
     */
    @DELETE("/news/{newsId}/{pickerId}/replies/{seq}")
    suspend fun deleteCommentReply(@Path("newsId") newsId: Int, @Path("pickerId") pickerId: Int, @Path("seq") seq: Int)

    @DELETE("/news/{newsId}/picks/{pickerId}")
    suspend fun deleteComment(@Path("newsId") newsId: Int, @Path("pickerId") pickerId: Int)

    /**
     * The map is sent as query parameters, and the response is a plain list of members.
     */
    @GET("/communities/{communityId}/mention/members")
    suspend fun fetchMentionMembers(
        @Path("communityId") communityId: Int,
        @QueryMap params: Map<String, String>
    ): List<MentionMembersResultEntity>

    /**
     * Report paths nest under the community. The reply report below adds replySeq, and both
     * reports take the same body type.
     */
    @POST("/communities/{communityId}/news/{newsId}/picks/{userId}/reports")
    suspend fun reportComment(
        @Path("communityId") communityId: Int,
        @Path("newsId") newsId: Int,
        @Path("userId") userId: Int,
        @Body params: CommunityReportRequestDto
    )

    @POST("/communities/{communityId}/news/{newsId}/picks/{userId}/replies/{replySeq}/reports")
    suspend fun reportCommentReply(
        @Path("communityId") communityId: Int,
        @Path("newsId") newsId: Int,
        @Path("userId") userId: Int,
        @Path("replySeq") replySeq: Int,
        @Body params: CommunityReportRequestDto
    )

    /**
     * PUT on the singular reply path writes a reply and returns a change entity, while GET on the
     * plural path lists replies.
     */
    @PUT("/news/{newsId}/{pickerId}/reply")
    suspend fun putCommentReply(
        @Path("newsId") newsId: Int,
        @Path("pickerId") pickerId: Int,
        @Body replyRequestDto: CommentReplyRequestDto
    ): CommentReplyChangeEntity
}
