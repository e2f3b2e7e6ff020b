/*
 * Implements CommunityCommentRepository by forwarding comment, reply, mention and report
 * operations to CommunityCommentHttpClient. Every method has the same shape: it passes caller.call
 * a block that looks up the client through locator, calls the matching client method with the
 * arguments unchanged, and returns the Flow that caller produces. No state is kept besides the two
 * injected collaborators, so the methods have no required call order. Only fetchMentionMembers
 * builds extra input of its own, a query map.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.enterprise.CommunityCommentRequestDto
import com.mellatro.model.dto.enterprise.CommunityReportRequestDto
import com.mellatro.model.entity.comment.MentionMembersResultEntity
import com.mellatro.model.entity.enterprise.CommentReplyChangeEntity
import com.mellatro.model.entity.enterprise.CommentReplyRootEntity
import com.mellatro.repository.http.CommunityCommentHttpClient
import kotlinx.coroutines.flow.Flow

/**
 * The client is not cached; each block resolves it again through locator when caller runs that
 * block.
 */
class CommunityCommentRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : CommunityCommentRepository {

    override fun editComment(newsId: Int, dto: CommunityCommentRequestDto): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).editComment(newsId, dto)
        }
    }

    override fun deleteComment(newsId: Int, pickerId: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).deleteComment(newsId, pickerId)
        }
    }

    override fun deleteMyComment(newsId: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).deleteMyComment(newsId)
        }
    }

    override fun fetchCommentReplies(newsId: Int, pickerId: Int): Flow<CommentReplyRootEntity> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).fetchCommentReplies(newsId, pickerId)
        }
    }

    /**
     * Unlike the Unit-returning calls, this one passes on the client's CommentReplyChangeEntity
     * result through the flow.
     */
    override fun putCommentReply(newsId: Int, pickerId: Int, dto: CommentReplyRequestDto): Flow<CommentReplyChangeEntity> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).putCommentReply(newsId, pickerId, dto)
        }
    }

    override fun deleteCommentReply(newsId: Int, pickerId: Int, seq: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).deleteCommentReply(newsId, pickerId, seq)
        }
    }

    /**
     * name goes into the query unchanged, so an empty or partial name is sent as it is.
     */
    override fun fetchMentionMembers(communityId: Int, name: String): Flow<List<MentionMembersResultEntity>> {
        return caller.call {
            val query = mutableMapOf<String, String>()
            query["name"] = name
            // The limit is always the string 10; callers cannot change it without editing this
            // line.
            query["limit"] = "10"
            locator.lookup(CommunityCommentHttpClient::class.java).fetchMentionMembers(communityId, query)
        }
    }

    override fun reportComment(communityId: Int, newsId: Int, userId: Int, dto: CommunityReportRequestDto): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).reportComment(communityId, newsId, userId, dto)
        }
    }

    override fun reportCommentReply(communityId: Int, newsId: Int, userId: Int, replySeq: Int, dto: CommunityReportRequestDto): Flow<Unit> {
        return caller.call {
            locator.lookup(CommunityCommentHttpClient::class.java).reportCommentReply(communityId, newsId, userId, replySeq, dto)
        }
    }
}
