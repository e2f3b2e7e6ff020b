/*
 * Describes one published news or video item, whose type Jackson resolves from a string by
 * case-insensitive matching.
 */
package com.mellatro.model.entity.enterprise

import com.fasterxml.jackson.annotation.JsonCreator
import java.util.Date
import org.apache.commons.lang3.StringUtils

data class DiscussionEntity(
        val id: Int,
        val publishDate: Date,
        val publisherName: String,
        val thumbnailUrl: String? = null,
        val title: String,
        val type: NewsType
) {
    enum class NewsType(val value: String, val isVideo: Boolean) {
        NEWS("NEWS", false),
        VIDEO("VIDEO", true);

        companion object {
            /**
             * Jackson uses this factory for type strings: "video" yields VIDEO, but an unmatched
             * string such as "audio" makes first() throw NoSuchElementException.
             */
            @JsonCreator
            @JvmStatic
            fun toEnum(value: String) = NewsType.values()
                    .first {
                        StringUtils.equalsIgnoreCase(it.value, value)
                    }
        }
    }
}
