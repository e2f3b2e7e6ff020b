/*
 * Field-less LogsCommonEvent that compares by identity, so each factory call yields a distinct
 * object.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class CancelDialog : LogsCommonEvent {
    companion object {
        /**
         * Lets Java call CancelDialog.of() directly instead of going through Companion.
         */
        @JvmStatic
        fun of(): CancelDialog {
            return CancelDialog()
        }
    }
}
