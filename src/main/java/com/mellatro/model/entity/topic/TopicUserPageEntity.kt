/*
 * One serializable page of topic users whose nullable nextCursor fulfils PagingNextCursor.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicUserPageEntity(
    val users: List<TopicUserEntity>,
    override val nextCursor: String?
): PagingNextCursor, Serializable
