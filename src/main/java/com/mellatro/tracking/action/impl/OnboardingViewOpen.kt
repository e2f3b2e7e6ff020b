/*
 * A LogsCommonEvent value holding only the non-null key string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OnboardingViewOpen(
        val key: String
) : LogsCommonEvent
