/*
 * Log event for opening a recruiting detail, carrying four nullable string fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenRecruitingDetail(
    val from: String?,
    val leafletId: String?,
    val leafletItemId: String?,
    val leafletType: String?
) : LogsCommonEvent
