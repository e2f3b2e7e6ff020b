package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ActionSheetを開き、シェアをしたときに発行
 *
 */
data class ShareWithActionSheet(
    val control: String,
    val url: String
) : LogsCommonEvent
