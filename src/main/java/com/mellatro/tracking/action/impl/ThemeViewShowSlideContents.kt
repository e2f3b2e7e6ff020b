/*
 * LogsCommonEvent with nullable id and page fields; themeId defaults to null and stays mutable.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewShowSlideContents(
    val id: String?,
    val currentPage: Int?,
    val pageCount: Int?,
    var themeId: String? = null
) : LogsCommonEvent
