/*
 * Holds one page of followed-topic post items, with nextCursor fulfilling the PagingNextCursor
 * contract for fetching further pages.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicFollowingPostListEntity(
    val posts: List<TopicFollowingPostItemEntity>,
    override val nextCursor: String?
) : PagingNextCursor, Serializable
