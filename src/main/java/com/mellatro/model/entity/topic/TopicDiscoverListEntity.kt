/*
 * Bundles a page of discovery topics with a follow status and an optional leading card, plus the
 * nullable cursor that PagingNextCursor requires.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicDiscoverListEntity(
    val followStatus: FollowStatusType,
    val topics: List<TopicDiscoverItemEntity>,
    val leadingCard: TopicDiscoverLeadingEntity?,
    override val nextCursor: String?,
) : PagingNextCursor, Serializable
