/*
 * Log event recording a single from string, which may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRegisterFb(val from: String?) : LogsCommonEvent
