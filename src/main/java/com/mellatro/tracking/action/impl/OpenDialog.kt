package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * ダイアログを開く
 */
data class OpenDialog(
    val dialogType: String?
) : LogsCommonEvent
