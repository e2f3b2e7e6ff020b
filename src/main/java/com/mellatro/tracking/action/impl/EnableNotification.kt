/*
 * Holds a user id and a key as a LogsCommonEvent. It has the same shape as the mail magazine event
 * but is a separate type.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

// ユーザ設定の通知の設定
data class EnableNotification(
        val userId: Int,
        val key: String
) : LogsCommonEvent {
        companion object {

                /**
                 * JvmStatic makes of a real static method for Java, and it passes both arguments
                 * through unchanged.
                 */
                @JvmStatic
                fun of(userId: Int, key: String): EnableNotification {
                        return EnableNotification(
                                userId,
                                key
                        )
                }
        }
}
