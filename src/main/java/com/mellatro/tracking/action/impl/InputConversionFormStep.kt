/*
 * Logging event for a conversion form step, holding seven nullable strings. The step counts,
 * allStep and currentStep, are kept as text.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class InputConversionFormStep (
        val from: String?,
        val leafletId: String?,
        val leafletItemId: String?,
        val leafletType: String?,
        val allStep: String?,
        val currentStep: String?,
        val dataName: String?
) : LogsCommonEvent
