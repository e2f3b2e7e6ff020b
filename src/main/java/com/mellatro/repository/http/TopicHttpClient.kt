/*
 * Describes the topic REST API as Retrofit suspend calls: topics, their posts, the comments on a
 * post and the replies to a comment, plus likes, reports, members, subscriptions and footer feeds.
 * The URLs nest by ownership, so a reply call needs the topic nameId, then the post sequence id,
 * the comment sequence id and the reply sequence id, in that order. List calls take an optional
 * query map for entries such as sort order and return page or list entities. Calls declared
 * without a return type discard any response body. Retrofit suspends until the response arrives
 * and throws on a non-2xx status.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.topic.CommentReplyRequestDto
import com.mellatro.model.dto.topic.TopicCommentReportRequestDto
import com.mellatro.model.dto.topic.TopicDetailPostLikeDto
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.entity.topic.TopicCommentEntity
import com.mellatro.model.entity.topic.TopicCommentLikeParamsEntity
import com.mellatro.model.entity.topic.TopicCommentPageEntity
import com.mellatro.model.entity.topic.TopicCommentParamsEntity
import com.mellatro.model.entity.topic.TopicCommentReplyEntity
import com.mellatro.model.entity.topic.TopicCommentReplyListEntity
import com.mellatro.model.entity.topic.TopicDetailPostListEntity
import com.mellatro.model.entity.topic.TopicDiscoverListEntity
import com.mellatro.model.entity.topic.TopicFollowResultEntity
import com.mellatro.model.entity.topic.TopicFollowingPostListEntity
import com.mellatro.model.entity.topic.TopicListEntity
import com.mellatro.model.entity.topic.TopicMemberEntity
import com.mellatro.model.entity.topic.TopicPostDetailEntity
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.entity.topic.TopicUserPageEntity
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface TopicHttpClient {

    /**
     * トピックのフォロー
     *
     * @param nameId フォローするトピックID
     * @param params 対象トピックに紐づく雑誌ID・雑誌名
     */
    @POST("/topics/{nameId}/follow")
    suspend fun followTopic(@Path("nameId") nameId: String,
                            @Body params: TopicFollowRequestDto): TopicFollowResultEntity

    /**
     * トピックページでのコメント一覧の取得
     *
     * @param nameId トピック名ID
     * @param postSequenceId 対象記事のsequenceId
     * @param map 「並び順」
     */
    @GET("/topics/{nameId}/posts/{postSequenceId}/comments")
    suspend fun fetchTopicComments(@Path("nameId") nameId: String,
                                   @Path("postSequenceId") postSequenceId: Int,
                                   @QueryMap map: QueryMapType?): TopicCommentPageEntity

    /**
     * トピックページでのコメント投稿
     *
     * @param nameId トピック名ID
     * @param postSequenceId 対象記事のsequenceId
     * @param params コメント・画像URL・リンクURL
     */
    @POST("/topics/{nameId}/posts/{postSequenceId}/comments")
    suspend fun postTopicComment(@Path("nameId") nameId: String,
                                 @Path("postSequenceId") postSequenceId: Int,
                                 @Body params: TopicCommentParamsEntity): TopicCommentEntity

    /**
     * コメントへの返信一覧の取得
     */
    @GET("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies")
    suspend fun fetchTopicCommentReplyList(@Path("nameId") nameId: String,
                                           @Path("postSequenceId") postSequenceId: Int,
                                           @Path("commentSequenceId") commentSequenceId: Int,
                                           @QueryMap map: QueryMapType?)
            : TopicCommentReplyListEntity

    /**
     * トピックページでのコメントへの返信投稿
     *
     * @param nameId トピック名ID
     * @param postSequenceId 対象記事のsequenceId
     * @param commentSequenceId 対象のコメントID
     * @param params コメント・画像URL・リンクURL・重複コメント可否
     */
    @POST("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies")
    suspend fun  postTopicCommentReply(@Path("nameId") nameId: String,
                                       @Path("postSequenceId") postSequenceId: Int,
                                       @Path("commentSequenceId") commentSequenceId: Int,
                                       @Body params: TopicCommentParamsEntity)
            : TopicCommentReplyEntity

    /**
     * トピックページでのコメントにいいね
     *
     * @param nameId トピック名ID
     * @param postSequenceId 対象記事のsequenceId
     * @param commentSequenceId 対象のコメントID
     * @param params 「いいね」trueor false
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/like")
    suspend fun  likeTopicComments(@Path("nameId") nameId: String,
                                    @Path("postSequenceId") postSequenceId: Int,
                                    @Path("commentSequenceId") commentSequenceId: Int,
                                    @Body params: TopicCommentLikeParamsEntity)

    /**
     * トピックページでのコメントにいいね
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/like")
    suspend fun  likeTopicComment(@Path("nameId") nameId: String,
                                   @Path("postSequenceId") postSequenceId: Int,
                                   @Path("commentSequenceId") commentSequenceId: Int,
                                   @Body params: TopicCommentLikeParamsEntity)


    /**
     * コメントの編集
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}")
    suspend fun  editTopicComment(@Path("nameId") nameId: String,
                                  @Path("postSequenceId") postSequenceId: Int,
                                  @Path("commentSequenceId") commentSequenceId: Int,
                                  @Body params: CommentReplyRequestDto) : TopicCommentEntity

    /**
     * コメントへの返信の編集
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies/{commentReplySequenceId}")
    suspend fun  editTopicReplay(@Path("nameId") nameId: String,
                                 @Path("postSequenceId") postSequenceId: Int,
                                 @Path("commentSequenceId") commentSequenceId: Int,
                                 @Path("commentReplySequenceId") commentReplySequenceId: Int,
                                 @Body dto: CommentReplyRequestDto) : TopicCommentReplyEntity


    /**
     * ニュースに紐づくトピックの取得
     */
    @GET("/news/{newsId}/topics")
    suspend fun fetchTopicSection(@Path("newsId") newsId: Int) : TopicSectionViewEntity

    /**
     * トピックのメンバー取得
     */
    @GET("/topics/{nameId}/members")
    suspend fun fetchTopicMembers(@Path("nameId") nameId: String,
                                  @QueryMap map: QueryMapType?) : TopicMemberEntity

    /**
     * Topic List
     */
    @GET("/topics")
    suspend fun fetchTopicList(@QueryMap map: QueryMapType?): TopicListEntity

    /**
     * コメントの削除
     */
    @DELETE("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}")
    suspend fun  deleteTopicComment(@Path("nameId") nameId: String,
                                    @Path("postSequenceId") postSequenceId: Int,
                                    @Path("commentSequenceId") commentSequenceId: Int) : Unit


    /**
     * DeleteCommentReply
     */
    @DELETE("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies/{commentReplySequenceId}")
    suspend fun deleteTopicCommentReply(@Path("nameId") nameId: String,
                                        @Path("postSequenceId") postSequenceId: Int,
                                        @Path("commentSequenceId") commentSequenceId: Int,
                                        @Path("commentReplySequenceId") commentReplySequenceId: Int)

    /**
     * TopicUsersLikesSection
     */
    @GET("/topics/{nameId}/posts/{postSequenceId}/reactions")
    suspend fun fetchUserLikedTopicPostList(@Path("nameId") nameId: String,
                                            @Path("postSequenceId") postSequenceId: Int,
                                            @QueryMap map: QueryMapType?):TopicUserPageEntity

    /**
     * LikeTopicDetailPost
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/like")
    suspend fun likeTopicDetailPost(@Path("nameId") nameId: String,
                                    @Path("postSequenceId") postSequenceId: Int,
                                    @Body dto: TopicDetailPostLikeDto)

    /**
     * SubscribeTopic
     */
    @POST("/topics/{nameId}/subscriptions")
    suspend fun subscribeTopic(@Path("nameId") nameId: String)

    /**
     * Un subscription
     */
    @DELETE(("/topics/{nameId}/subscriptions"))
    suspend fun cancelTopicSubscribe(@Path("nameId") nameId: String)

    /**
     * TopicSummary
     */
    @GET("/topics/{nameId}")
    suspend fun topicSummary(@Path("nameId") nameId: String): TopicSummaryEntity


    /**
     * FetchTopicDetailPostList
     */
    @GET("/topics/{nameId}/posts")
    suspend fun fetchTopicDetailPostList(@Path("nameId") nameId: String,
                                         @QueryMap map: QueryMapType?)
            : TopicDetailPostListEntity

    /**
     * FetchTopicsFollowingPostList
     */
    @GET("/topics/footer/following-posts")
    suspend fun fetchTopicsFollowingPosts(@QueryMap map: QueryMapType?)
            : TopicFollowingPostListEntity

    /**
     * FetchTopicsDiscoverList
     */
    @GET("/topics/footer/discover")
    suspend fun fetchTopicsDiscover(@QueryMap map: QueryMapType?) : TopicDiscoverListEntity

    /**
     * FetchTopicComment
     */
    @GET("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}")
    suspend fun fetchTopicComment(@Path("nameId") nameId: String,
                                  @Path("postSequenceId") postSequenceId: Int,
                                  @Path("commentSequenceId") commentSequenceId: Int)
            : TopicCommentPageEntity


    /**
     * ReportComment
     */
    @POST("/report/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}")
    suspend fun reportComment(@Path("nameId") nameId: String,
                              @Path("postSequenceId") postSequenceId: Int,
                              @Path("commentSequenceId") commentSequenceId: Int,
                              @Body params: TopicCommentReportRequestDto)

    /**
     * ReportCommentReply
     */
    @POST("/report/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies/{commentReplySequenceId}")
    suspend fun reportCommentReply(@Path("nameId") nameId: String,
                                   @Path("postSequenceId") postSequenceId: Int,
                                   @Path("commentSequenceId") commentSequenceId: Int,
                                   @Path("commentReplySequenceId") commentReplySequenceId: Int,
                                   @Body params: TopicCommentReportRequestDto)

    /**
     * CommentLikes
     */
    @PUT("/topics/{nameId}/posts/{postSequenceId}/comments/{commentSequenceId}/replies/{commentReplySequenceId}/like")
    suspend fun  likeTopicCommentReply(@Path("nameId") nameId: String,
                                       @Path("postSequenceId") postSequenceId: Int,
                                       @Path("commentSequenceId") commentSequenceId: Int,
                                       @Path("commentReplySequenceId") commentReplySequenceId:Int,
                                       @Body params: TopicCommentLikeParamsEntity)

    /**
     * Post Detail
     */
    @GET("/topics/{nameId}/posts/{sequenceId}/detail")
    suspend fun postDetail(@Path("nameId") nameId: String,
                           @Path("sequenceId") sequenceId: Int): TopicPostDetailEntity

}
