package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * The article font size was changed; both sizes are lower-case FontSize names.
 */
data class ChangeFontSize(
    val before: String,
    val after: String
) : LogsCommonEvent
