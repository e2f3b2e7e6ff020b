package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Data-class event holding a single scheme string set at construction.
 */
data class DeeplinkViewExecuteScheme(
    val scheme: String
) : LogsCommonEvent
