/*
 * Holds one comment event as a LogsCommonEvent; every field except newsId and anonymous has a
 * default.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class Comment(
    val from: String = "",
    val newsId: Int,
    val queryId: Int? = null,
    val fb: Boolean = false,
    val twitter: Boolean = false,
    val linkedIn: Boolean = false,
    val commentExist: Boolean = true,
    val anonymous: Boolean
) : LogsCommonEvent {
    companion object {
        /**
         * Static for Java callers, who get no Kotlin defaults, so all eight values are passed and
         * forwarded in declaration order.
         */
        @JvmStatic
        fun of(
            from: String,
            newsId: Int,
            queryId: Int?,
            fb: Boolean,
            twitter: Boolean,
            linkedIn: Boolean,
            commentExist: Boolean,
            anonymous: Boolean
        ) = Comment(from, newsId, queryId, fb, twitter, linkedIn, commentExist, anonymous)
    }
}
