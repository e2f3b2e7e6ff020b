package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * 注目のニュース > 記事タイトルを押下
 * @param id ニュースID
 */
class ThemeViewTapImportantNewsViewOpen(val id: String, var themeId: String? = null) :
    LogsCommonEvent
