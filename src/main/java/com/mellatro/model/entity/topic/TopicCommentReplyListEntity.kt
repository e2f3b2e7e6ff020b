/*
 * Holds replies with nullable backward and forward cursors; unlike TopicCommentReplyPageEntity, it
 * is Serializable.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.DirectionalPagingCursor
import java.io.Serializable

data class TopicCommentReplyListEntity(
    val replies: List<TopicCommentReplyEntity>,
    override val backwardCursor: String?,
    override val forwardCursor: String?
) : Serializable, DirectionalPagingCursor
