/*
 * Holds one page of titled member sections, with the next-page cursor that the PagingNextCursor
 * interface requires.
 */
package com.mellatro.model.entity.topic

import com.mellatro.model.dto.common.PagingNextCursor
import java.io.Serializable

data class TopicMemberEntity(
    val topicMemberSections: List<TopicMemberSectionEntity>,
    override val nextCursor: String?
) : PagingNextCursor, Serializable
