/*
 * Pairs one page of comment replies with nullable backward and forward paging cursors, without
 * Serializable.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.DirectionalPagingCursor

data class TopicCommentReplyPageEntity(
    val replies: List<TopicCommentReplyEntity>,
    override val backwardCursor: String?,
    override val forwardCursor: String?
) : DirectionalPagingCursor
