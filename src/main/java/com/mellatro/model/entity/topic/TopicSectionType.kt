/*
 * Lists the kinds of topic section and lets Jackson build a constant from its string value,
 * ignoring case.
 */
package com.mellatro.model.entity.topic

import com.fasterxml.jackson.annotation.JsonCreator
import kotlin.jvm.JvmStatic
import org.apache.commons.lang3.StringUtils

enum class TopicSectionType(val value: String) {
    LEADING_CARD("LEADING_CARD"),
    SUBSCRIBED_TOPICS_SECTION("SUBSCRIBED_TOPICS_SECTION"),
    TOPICS_SECTION("TOPICS_SECTION");

    companion object {
        @JvmStatic
        @JsonCreator
        fun toEnum(value: String): TopicSectionType {
            // first() throws NoSuchElementException when no constant matches, so an unknown string
            // raises an error instead of returning null.
            return values().first {
                StringUtils.equalsIgnoreCase(it.value, value)
            }
        }
    }
}
