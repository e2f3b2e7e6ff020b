/*
 * Keeps one process-wide record of where the current screen was reached from. Callers set
 * sourceType; value() reads it and by default resets it, so the source is consumed once.
 */
package com.mellatro.model

import com.mellatro.common.model.extensions.camelToUpperSnakeCase
import com.mellatro.model.valueobject.common.ScreenNameType

/**
 * 遷移元の種類を保持し、画面名の文字列として取り出す
 */
object TransitionSourceManager {
    var sourceType: TransitionSourceType = TransitionSourceType.Null

    /**
     * With clear true, a second call right after returns defaultValue() because the state is back
     * to Null.
     */
    fun value(clear: Boolean = true, defaultValue: () -> String): String {
        val value = sourceType
        if (clear) {
            sourceType = TransitionSourceType.Null
        }
        return when {
            // Other is checked first so it reports the wrapped screen type's name, not its own
            // class-derived name.
            value is TransitionSourceType.Other -> value.screenNameType.name
            value.isNotNull() -> value.name
            else -> defaultValue()
        }
    }

    sealed class TransitionSourceType {
        val name = javaClass.simpleName.camelToUpperSnakeCase()

        object Null : TransitionSourceType()
        object PushView : TransitionSourceType()
        object NotificationView : TransitionSourceType()
        object DeeplinkView : TransitionSourceType()

        data class Other(val screenNameType: ScreenNameType) : TransitionSourceType()

        fun isNull() = this is Null
        fun isNotNull() = this !is Null
    }
}
