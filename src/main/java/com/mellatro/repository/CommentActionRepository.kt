package com.mellatro.repository

import com.mellatro.model.dto.enterprise.ReplyLikeRequestDto
import com.mellatro.model.entity.comment.CommentPickRegisterEntity
import com.mellatro.model.entity.comment.CommentPickUnRegisterEntity
import kotlinx.coroutines.flow.Flow

/**
 * コメントアクション系のためのRepository
 */
interface CommentActionRepository {
    /**
     * 返信「いいね」の登録/解除
     */
    fun likeReply(newsId: Int, dto: ReplyLikeRequestDto): Flow<Unit>

    /**
     * コメント「いいね」の登録/解除
     */
    fun likeComment(newsId: Int, userId: Int, liked: Boolean): Flow<Unit>

    /**
     * コメントピック登録
     */
    fun putCommentPick(newsId: Int, userId: Int, key: String): Flow<CommentPickRegisterEntity>

    /**
     * コメントピック解除
     */
    fun deleteCommentPick(newsId: Int, userId: Int): Flow<CommentPickUnRegisterEntity>
}
