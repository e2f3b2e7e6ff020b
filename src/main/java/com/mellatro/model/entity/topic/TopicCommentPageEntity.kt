/*
 * Pairs one page of topic comments with nullable backward and forward paging cursors.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.DirectionalPagingCursor

data class TopicCommentPageEntity(
    val comments: List<TopicCommentEntity>,
    override val backwardCursor: String?,
    override val forwardCursor: String?
) : DirectionalPagingCursor
