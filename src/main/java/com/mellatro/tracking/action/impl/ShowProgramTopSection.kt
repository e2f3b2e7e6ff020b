/*
 * Logged event naming a section and an index, which default to an empty string and zero.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ShowProgramTopSection(
    val section: String = "",
    val index: Int = 0
) : LogsCommonEvent
