/*
 * Slide-contents tap event: every field is nullable, but only themeId may be omitted.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewTapSlideContents(
        val id: String?,
        val currentPage: Int?,
        val pageCount: Int?,
        val link: String?,
        var themeId: String? = null
) : LogsCommonEvent
