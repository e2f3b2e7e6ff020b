package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

// Property names are read through reflection when the event is logged.
data class PremiumTransaction(
    val a: String?,
    val fromProductId: String?,
    val productId: String?
) : LogsCommonEvent
