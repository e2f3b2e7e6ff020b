/*
 * Event for opening the premium news tab; from may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumNewsTab(val from: String?): LogsCommonEvent
