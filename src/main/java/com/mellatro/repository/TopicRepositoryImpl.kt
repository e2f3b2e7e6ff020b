/*
 * Implements TopicRepository by turning each topic operation into a Flow: remote operations hand
 * caller.call a block that looks up TopicHttpClient from locator and calls the matching endpoint,
 * while draft operations hand databaseCaller.call a block that reads or writes topicCommentDao.
 * Cursors, paging directions, comment text and like flags arrive as plain values and are wrapped
 * here into PagingParameter, TopicCommentParamsEntity, TopicCommentLikeParamsEntity or
 * CommentReplyRequestDto before they reach the client. The class keeps no mutable state of its
 * own; the only shared data is the draft store behind the DAO, which the save methods write as
 * TopicCommentTempEntity values and getTopicCommentLocal reads back.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.common.infrastructures.local.DatabaseCaller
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
import com.mellatro.model.entity.topic.TopicCommentTempEntity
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
import com.mellatro.model.valueobject.common.PagingDirectionType
import com.mellatro.model.valueobject.topic.TopicUserReactionType
import com.mellatro.repository.http.TopicHttpClient
import com.mellatro.repository.http.common.PagingParameter
import com.mellatro.repository.local.TopicCommentDao

import kotlinx.coroutines.flow.Flow

/**
 * The two callers split the work: every method whose block uses locator runs through caller, and
 * every method whose block uses topicCommentDao runs through databaseCaller; no method mixes them.
 */
class TopicRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val databaseCaller: DatabaseCaller,
    private val topicCommentDao: TopicCommentDao,
) : TopicRepository {

    /**
     * The lookup sits inside the block given to caller.call rather than in a field, so the client
     * is resolved each time that block runs and not when the repository is built; every remote
     * method below repeats this pattern.
     */
    override fun fetchTopicList(cursor: String?): Flow<TopicListEntity> = caller.call {
        locator.lookup<TopicHttpClient>().fetchTopicList(PagingParameter.parameter(cursor))
    }

    override fun fetchTopicSummary(nameId: String): Flow<TopicSummaryEntity> = caller.call {
        locator.lookup<TopicHttpClient>().topicSummary(nameId)
    }

    override fun fetchTopicDetailPostList(nameId: String, nextCursor: String?): Flow<TopicDetailPostListEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>().fetchTopicDetailPostList(
                nameId,
                PagingParameter.parameter(nextCursor)
            )
        }

    /**
     * The paging direction travels with the cursor in one PagingParameter, so both may be null and
     * are passed through unchanged for PagingParameter to handle.
     */
    override fun fetchTopicCommentReplyList(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        direction: PagingDirectionType?,
        cursor: String?
    ): Flow<TopicCommentReplyListEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .fetchTopicCommentReplyList(
                    nameId,
                    postSequenceId,
                    commentSequenceId,
                    PagingParameter.parameter(cursor, direction)
                )
        }

    override fun fetchTopicComments(
        nameId: String,
        postSequenceId: Int,
        direction: PagingDirectionType?,
        nextCursor: String?
    ): Flow<TopicCommentPageEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>().fetchTopicComments(
                nameId,
                postSequenceId,
                PagingParameter.parameter(nextCursor, direction)
            )
        }

    /**
     * The raw comment string is wrapped in TopicCommentParamsEntity here; the reply method below
     * reuses the same params type, so new comments and new replies share one request body shape.
     */
    override fun postTopicComment(
        nameId: String,
        postSequenceId: Int,
        comment: String
    ): Flow<TopicCommentEntity> = caller.call {
        locator.lookup<TopicHttpClient>()
            .postTopicComment(nameId, postSequenceId, TopicCommentParamsEntity(comment))
    }

    override fun postTopicCommentReply(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        comment: String
    ): Flow<TopicCommentReplyEntity> = caller.call {
        locator.lookup<TopicHttpClient>()
            .postTopicCommentReply(
                nameId,
                postSequenceId,
                commentSequenceId,
                TopicCommentParamsEntity(comment)
            )
    }

    /**
     * Unlike editTopicComment, which receives a ready CommentReplyRequestDto, this method builds
     * that same DTO from the plain reply string, so edits to comments and edits to replies send
     * the same body type.
     */
    override fun editTopicReplay(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        commentReplySequenceId: Int,
        reply: String
    ): Flow<TopicCommentReplyEntity> = caller.call {
        locator.lookup<TopicHttpClient>()
            .editTopicReplay(
                nameId,
                postSequenceId,
                commentSequenceId,
                commentReplySequenceId,
                CommentReplyRequestDto(reply)
            )
    }

    override fun fetchTopicComment(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int
    ): Flow<TopicCommentPageEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .fetchTopicComment(nameId, postSequenceId, commentSequenceId)
        }

    override fun editTopicComment(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        dto: CommentReplyRequestDto
    ): Flow<TopicCommentEntity> = caller.call {
        locator.lookup<TopicHttpClient>()
            .editTopicComment(nameId, postSequenceId, commentSequenceId, dto)
    }

    override fun deleteTopicComment(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int
    ): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>()
            .deleteTopicComment(nameId, postSequenceId, commentSequenceId)
    }

    override fun deleteTopicCommentReply(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        commentReplySequenceId: Int
    ): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>()
            .deleteTopicCommentReply(
                nameId,
                postSequenceId,
                commentSequenceId,
                commentReplySequenceId
            )
    }

    /**
     * The liked flag is wrapped as is in TopicCommentLikeParamsEntity, so this one method carries
     * both true and false values; the reply variant below does the same with one extra id.
     */
    override fun likeTopicComment(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        liked: Boolean
    ): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>()
            .likeTopicComment(
                nameId,
                postSequenceId,
                commentSequenceId,
                TopicCommentLikeParamsEntity(liked)
            )
    }

    override fun likeTopicCommentReply(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        commentReplySequenceId: Int,
        liked: Boolean
    ): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>()
            .likeTopicCommentReply(
                nameId, postSequenceId, commentSequenceId, commentReplySequenceId,
                TopicCommentLikeParamsEntity(liked)
            )
    }

    /**
     * Subscribing and cancelling are separate endpoints taking only the topic id, whereas
     * followTopic further down sends a TopicFollowRequestDto and returns a
     * TopicFollowResultEntity.
     */
    override fun subscribeTopic(nameId: String): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>().subscribeTopic(nameId)
    }

    override fun cancelTopicSubscribe(nameId: String): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>().cancelTopicSubscribe(nameId)
    }

    override fun likeTopicDetailPost(
        nameId: String,
        postSequenceId: Int,
        dto: TopicDetailPostLikeDto
    ): Flow<Unit> = caller.call {
        locator.lookup<TopicHttpClient>()
            .likeTopicDetailPost(nameId, postSequenceId, dto)
    }

    override fun fetchTopicMembers(nameId: String, cursor: String?): Flow<TopicMemberEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .fetchTopicMembers(nameId, PagingParameter.parameter(cursor))
        }

    /**
     * The caller-facing sequenceId is passed as the post sequence to the client's postDetail
     * endpoint.
     */
    override fun fetchTopicPostDetail(
        nameId: String,
        sequenceId: Int
    ): Flow<TopicPostDetailEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>().postDetail(nameId, sequenceId)
        }

    /**
     * Only the cursor comes from the caller; the reaction filter is fixed to LIKE, so this method
     * cannot list users for any other reaction type.
     */
    override fun fetchUserLikedTopicPostList(
        nameId: String,
        postSequenceId: Int,
        cursor: String?
    ): Flow<TopicUserPageEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>().fetchUserLikedTopicPostList(
                nameId,
                postSequenceId,
                PagingParameter.parameter(
                    cursor = cursor,
                    reaction = TopicUserReactionType.LIKE
                )
            )
        }

    /**
     * Both draft checks read a Boolean property of the DAO inside databaseCaller.call; one covers
     * comment drafts and the next covers reply drafts.
     */
    override fun hasEditingTopicCommentLocal(): Flow<Boolean> = databaseCaller.call {
        topicCommentDao.hasEditingComment
    }

    override fun hasEditingTopicCommentReplyLocal(): Flow<Boolean> = databaseCaller.call {
        topicCommentDao.hasEditingReply
    }

    override fun clearTopicCommentLocal(): Flow<Unit> = databaseCaller.call {
        topicCommentDao.clear()
    }

    /**
     * A null commentSequenceId selects a new-comment draft; any non-null value selects an edit
     * draft for that comment. For example, commentSequenceId = 12 yields Comment.Edit carrying 12,
     * while null yields Comment.Post, which has no comment id field.
     */
    override fun saveTopicCommentLocal(
        nameId: String,
        topicId: Int,
        postSequenceId: Int,
        commentSequenceId: Int?,
        comment: String
    ): Flow<Unit> {
        // Inside let the smart-cast commentSequenceId is used rather than it, which is the same
        // non-null value.
        val entity = commentSequenceId?.let {
            TopicCommentTempEntity.Comment.Edit(
                _nameId = nameId,
                _topicId = topicId,
                _postSequenceId = postSequenceId,
                commentSequenceId = commentSequenceId,
                comment = comment
            )
        } ?: TopicCommentTempEntity.Comment.Post(
            _nameId = nameId,
            _topicId = topicId,
            _postSequenceId = postSequenceId,
            comment = comment
        )
        // The entity is built eagerly, before databaseCaller.call is invoked, so the Post or Edit
        // choice is fixed when this method is called.
        return databaseCaller.call { topicCommentDao.save(entity) }
    }

    /**
     * Same choice as for comments, keyed on commentReplySequenceId: with commentSequenceId = 5 and
     * commentReplySequenceId = 7 the draft is Reply.Edit for reply 7 under comment 5, and with a
     * null reply id it is Reply.Post under comment 5. The parent commentSequenceId is required in
     * both cases.
     */
    override fun saveTopicCommentReplyLocal(
        nameId: String,
        topicId: Int,
        postSequenceId: Int,
        commentSequenceId: Int,
        commentReplySequenceId: Int?,
        name: String,
        reply: String
    ): Flow<Unit> {
        val entity = commentReplySequenceId?.let {
            TopicCommentTempEntity.Reply.Edit(
                _nameId = nameId,
                _topicId = topicId,
                _postSequenceId = postSequenceId,
                commentSequenceId = commentSequenceId,
                commentReplySequenceId = commentReplySequenceId,
                name = name,
                reply = reply
            )
        } ?: TopicCommentTempEntity.Reply.Post(
            _nameId = nameId,
            _topicId = topicId,
            _postSequenceId = postSequenceId,
            commentSequenceId = commentSequenceId,
            name = name,
            reply = reply
        )
        // Both reply variants go to the same topicCommentDao.save as comment drafts, so one save
        // method handles all four TopicCommentTempEntity kinds.
        return databaseCaller.call { topicCommentDao.save(entity) }
    }

    /**
     * The elvis chain reads the DAO properties in order and stops at the first non-null one, so
     * later properties are not read once a draft is found. If more than one kind is stored, the
     * earlier kind wins, and the result is null only when all four are null.
     */
    override fun getTopicCommentLocal(): Flow<TopicCommentTempEntity?> = databaseCaller.call {
        // First saved draft found: new comment, edited comment, new reply, edited reply
        topicCommentDao.tmpPostComment
            ?: topicCommentDao.tmpEditComment
            ?: topicCommentDao.tmpPostReply
            ?: topicCommentDao.tmpEditReply
    }

    /**
     * This endpoint is keyed by a numeric newsId instead of a topic nameId.
     */
    override fun fetchTopicSection(newsId: Int): Flow<TopicSectionViewEntity> =
        caller.call { locator.lookup<TopicHttpClient>().fetchTopicSection(newsId) }

    /**
     * Following-posts and discover lists take only a cursor, with no direction, unlike the comment
     * and reply lists above.
     */
    override fun fetchTopicsFollowingPosts(nextCursor: String?): Flow<TopicFollowingPostListEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .fetchTopicsFollowingPosts(PagingParameter.parameter(nextCursor))
        }

    override fun fetchTopicsDiscover(nextCursor: String?): Flow<TopicDiscoverListEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .fetchTopicsDiscover(PagingParameter.parameter(nextCursor))
        }

    /**
     * The report DTO is built by the caller and forwarded untouched; the reply variant below adds
     * only the reply sequence id.
     */
    override fun reportComment(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        dto: TopicCommentReportRequestDto
    ): Flow<Unit> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .reportComment(nameId, postSequenceId, commentSequenceId, dto)
        }

    override fun reportCommentReply(
        nameId: String,
        postSequenceId: Int,
        commentSequenceId: Int,
        commentReplySequenceId: Int,
        dto: TopicCommentReportRequestDto
    ): Flow<Unit> =
        caller.call {
            locator.lookup<TopicHttpClient>()
                .reportCommentReply(
                    nameId,
                    postSequenceId,
                    commentSequenceId,
                    commentReplySequenceId,
                    dto
                )
        }
    /**
     * Following goes through its own endpoint with a request DTO and returns a
     * TopicFollowResultEntity, separate from the subscribe and cancel pair above, which return
     * Unit.
     */
    override fun followTopic(
        nameId: String,
        dto: TopicFollowRequestDto
    ): Flow<TopicFollowResultEntity> =
        caller.call {
            locator.lookup<TopicHttpClient>().followTopic(nameId, dto)
        }
}
