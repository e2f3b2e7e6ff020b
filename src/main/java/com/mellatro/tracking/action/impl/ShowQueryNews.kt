/*
 * Logged event recording a follow flag, an optional query id, an optional query name and a source
 * location. Java callers can use the static factory, which takes its arguments in a different
 * order than the constructor.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

data class ShowQueryNews(
    val following: Boolean,
    val queryId: Int?,
    val queryName: String?,
    val from: String
) : LogsCommonEvent {

    companion object {
        @JvmStatic
        fun of(following: Boolean, queryId: Int?, at: String, queryName: String): ShowQueryNews {
            return ShowQueryNews(
                    following,
                    queryId,
                    queryName,
                    at
            )
        }
    }
}
