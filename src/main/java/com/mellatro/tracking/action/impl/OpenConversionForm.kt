package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * CVフォームを開く
 */
data class OpenConversionForm(
    val from: String?,
    val leafletId: String?,
    val leafletItemId: String?,
    val leafletType: String?,
) : LogsCommonEvent
