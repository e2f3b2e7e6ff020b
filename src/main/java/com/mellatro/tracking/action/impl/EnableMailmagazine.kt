/*
 * Logs a user id and a key as a LogsCommonEvent, and equality covers both values because it is a
 * data class.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

// ユーザ設定のメルマガの設定
data class EnableMailmagazine(
        val userId: Int,
        val key: String
) : LogsCommonEvent {
    companion object {

        /**
         * JvmStatic lets Java callers write EnableMailmagazine.of(...) without going through
         * Companion.
         */
        @JvmStatic
        fun of(userId: Int, key: String): EnableMailmagazine {
            return EnableMailmagazine(
                userId,
                key
            )
        }
    }
}
