/*
 * A LogsCommonEvent with no fields. It is not a data class, so each new instance compares only by
 * identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

// ホーム画面の特集セクションオープン
class EnterFeaturedSection : LogsCommonEvent {
    companion object {

        /**
         * Each call returns a fresh instance.
         */
        @JvmStatic
        fun of(): EnterFeaturedSection {
            return EnterFeaturedSection()
        }
    }
}
