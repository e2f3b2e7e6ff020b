/*
 * Holds one page of feed sections with a mutable next-page cursor, as PagingNextCursor requires.
 */
package com.mellatro.model.entity.newsfeed

import com.mellatro.model.dto.common.PagingNextCursor
import com.mellatro.model.entity.newsfeed.section.SectionEntity

import java.io.Serializable

data class FeedResponseEntity(
    val sections: List<SectionEntity>,
    override var nextCursor: String?
) : Serializable, PagingNextCursor
