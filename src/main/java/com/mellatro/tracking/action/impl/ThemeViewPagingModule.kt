/*
 * LogsCommonEvent with a fixed page; themeId defaults to null and may be set later.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewPagingModule(
    val page: Int,
    var themeId: String? = null
) : LogsCommonEvent
