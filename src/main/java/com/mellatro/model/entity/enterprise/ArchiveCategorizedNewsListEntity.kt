/*
 * Holds one page of discussions from a single archive category, with its card display style and a
 * cursor for fetching more.
 */
package com.mellatro.model.entity.enterprise

import com.fasterxml.jackson.annotation.JsonCreator
import com.mellatro.model.dto.common.PagingNextCursor

import org.apache.commons.lang3.StringUtils

data class ArchiveCategorizedNewsListEntity(
        val categoryId: Int,
        val categoryName: String,
        val categoryType: CardDisplayType,
        val discussions: List<DiscussionEntity>,
        override val nextCursor: String?,
        val limit: Int? = null
) : PagingNextCursor {

    /**
     * Each constant's value equals its own name, so toEnum accepts any casing of LIST or IMAGE.
     */
    enum class CardDisplayType(val value: String) {
        LIST("LIST"),
        IMAGE("IMAGE");

        companion object {

            // Case-insensitive lookup; throws NoSuchElementException when nothing matches
            @JvmStatic
            @JsonCreator
            fun toEnum(value: String) = values().first { StringUtils.equalsIgnoreCase(it.value, value) }
        }
    }
}
