package com.mellatro.repository

import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.enterprise.CommunityCommentRequestDto
import com.mellatro.model.dto.enterprise.CommunityReportRequestDto
import com.mellatro.model.entity.comment.MentionMembersResultEntity
import com.mellatro.model.entity.enterprise.CommentReplyChangeEntity
import com.mellatro.model.entity.enterprise.CommentReplyRootEntity
import kotlinx.coroutines.flow.Flow

/**
 * コミュニティコメント系のためのRepository
 */
interface CommunityCommentRepository {
    /**
     * 記事コメント編集フロー
     */
    fun editComment(newsId: Int, dto: CommunityCommentRequestDto): Flow<Unit>

    /**
     * 記事コメント削除フロー
     */
    fun deleteComment(newsId: Int, pickerId: Int): Flow<Unit>

    /**
     * 自分の記事コメント削除フロー
     */
    fun deleteMyComment(newsId: Int): Flow<Unit>

    /**
     * 記事コメント通報フロー
     */
    fun reportComment(communityId: Int, newsId: Int, userId: Int, dto: CommunityReportRequestDto): Flow<Unit>

    /**
     * 記事コメントに対する返信取得フロー
     */
    fun fetchCommentReplies(newsId: Int, pickerId: Int): Flow<CommentReplyRootEntity>

    /**
     * 記事コメントに対する返信追加フロー
     */
    fun putCommentReply(newsId: Int, pickerId: Int, dto: CommentReplyRequestDto): Flow<CommentReplyChangeEntity>

    /**
     * 記事コメントに対する返信削除フロー
     */
    fun deleteCommentReply(newsId: Int, pickerId: Int, seq: Int): Flow<Unit>

    /**
     * 記事コメントの返信に対する通報
     */
    fun reportCommentReply(
        communityId: Int,
        newsId: Int,
        userId: Int,
        replySeq: Int,
        dto: CommunityReportRequestDto
    ): Flow<Unit>

    /**
     * メンションタグの名前の絞込み
     */
    fun fetchMentionMembers(communityId: Int, name: String): Flow<List<MentionMembersResultEntity>>
}
