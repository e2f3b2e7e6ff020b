/*
 * Wraps the comment-pick calls: registering a pick with a reason, removing one, and fetching a
 * page of picks. Each call builds a new Comm object for the news and user ids and hands it the
 * caller's listener wrapped in LogicToCommListener, so results reach the caller through it.
 */
package com.mellatro.logic

import com.mellatro.comm.commentPick.CommentPickFetchComm
import com.mellatro.comm.commentPick.CommentPickRegistorComm
import com.mellatro.comm.commentPick.CommentPickUnRegistorComm
import com.mellatro.comm.dto.CommentPickRegistorDto
import com.mellatro.comm.dto.CommentPickUnRegistorDto
import com.mellatro.comm.dto.CommentPicksDto
import com.mellatro.core.LogicToCommListener

object CommentPickLogic {
    fun putCommentPick(reason: String, newsId: Int, userId: Int, listener: LogicListener<CommentPickRegistorDto>) {
        CommentPickRegistorComm(newsId, userId).putPick(reason, LogicToCommListener(listener))
    }

    fun deleteCommentPick(newsId: Int, userId: Int, listener: LogicListener<CommentPickUnRegistorDto>) {
        CommentPickUnRegistorComm(newsId, userId).del(LogicToCommListener(listener))
    }

    fun getCommentPicks(
        newsId: Int,
        userId: Int,
        reason: String,
        offset: Int,
        limit: Int,
        listener: LogicListener<CommentPicksDto>
    ) {
        // Fetching takes reason, offset and limit in the constructor, whereas registering passes
        // its reason to putPick.
        CommentPickFetchComm(newsId, userId, reason, offset, limit).get(LogicToCommListener(listener))
    }
}
