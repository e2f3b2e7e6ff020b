/*
 * Field-less event for a submitted dialog; the factory just returns a new instance.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SubmitDialog : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(): SubmitDialog {
            return SubmitDialog()
        }
    }
}
