/*
 * Event for a submitted conversion form, with a nullable source and nullable leaflet identifiers.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SubmitConversionForm(
    val from: String?,
    val leafletId: String?,
    val leafletItemId: String?,
    val leafletType: String?
) : LogsCommonEvent
