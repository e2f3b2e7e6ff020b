/*
 * LogsCommonEvent data class whose single from value may be null; instances compare by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapLoginGoogle(val from: String?) : LogsCommonEvent
