/*
 * Logs a tap on a feed section's list-page button, keyed by section type and id.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ThemeViewTapSectionListPageButton(
    val feedSectionType: String,
    val feedSectionId: String
) : LogsCommonEvent
