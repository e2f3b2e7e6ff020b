/*
 * Logging event that holds a single non-null model name string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.util.DeviceUtils

data class Launch(
        val modelName: String
) : LogsCommonEvent {

    companion object {

        @JvmStatic
        fun of(): Launch {
            return Launch(DeviceUtils.name())
        }
    }
}
