/*
 * Holds one page of topic posts plus an optional cursor for paging onward.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicDetailPostListEntity(
    val posts: List<TopicPostEntity>,
    override val nextCursor: String?
) : PagingNextCursor, Serializable
