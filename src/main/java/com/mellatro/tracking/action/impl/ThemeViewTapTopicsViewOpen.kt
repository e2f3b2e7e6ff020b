package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマトピック画面を開く
 */
class ThemeViewTapTopicsViewOpen(val id: String, var themeId: String? = null) :
    LogsCommonEvent
