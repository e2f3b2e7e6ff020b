/*
 * A LogsCommonEvent value pairing key with a Long page number.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OnboardingViewTapImage(
        val key: String,
        val page: Long
) : LogsCommonEvent
