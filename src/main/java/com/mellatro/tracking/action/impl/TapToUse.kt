package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/** 機能を利用するための導線をタップする */
data class TapToUse(
    val userId: Int?
) : LogsCommonEvent
