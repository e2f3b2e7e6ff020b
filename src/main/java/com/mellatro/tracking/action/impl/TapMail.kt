/*
 * LogsCommonEvent with no fields; not a data class, so equality is by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapMail : LogsCommonEvent
