/*
 * A LogsCommonEvent value pairing key with seconds, held as a Double.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OnboardingViewClose(
        val key: String,
        val seconds: Double
) : LogsCommonEvent
