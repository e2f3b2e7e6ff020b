/*
 * Holds one page of topic sections of mixed kinds, typed by the TopicSectionTypeEntity base, with
 * the cursor PagingNextCursor requires.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicListEntity(
    val topicSections: List<TopicSectionTypeEntity>,
    override val nextCursor: String?
) : PagingNextCursor, Serializable
