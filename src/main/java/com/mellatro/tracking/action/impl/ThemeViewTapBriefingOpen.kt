/*
 * Event holding only a mutable themeId, null by default; plain class, so identity equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class ThemeViewTapBriefingOpen(
    var themeId: String? = null
) : LogsCommonEvent
