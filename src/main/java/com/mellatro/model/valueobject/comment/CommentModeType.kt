/*
 * Maps comment display modes to lowercase strings for JSON in both directions.
 */
package com.mellatro.model.valueobject.comment

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import org.apache.commons.lang3.StringUtils

enum class CommentModeType(@JsonValue val value: String) {
    RECOMMEND("recommend"),// おすすめ
    ALL("all"),// 全て表示
    NONE("none");// 非表示

    /**
     * Returns the JSON string, so templates and logs show "recommend" rather than RECOMMEND.
     */
    override fun toString(): String {
        return this.value
    }

    companion object {
        /**
         * Matches ignoring case, so "ALL" gives ALL; a null or unmatched value makes first throw
         * NoSuchElementException.
         */
        @JsonCreator
        fun toEnum(value: String?): CommentModeType {
            return values().first { StringUtils.equalsIgnoreCase(it.value, value) }
        }
    }

}
