/*
 * LogsCommonEvent with no fields; it is not a data class, so instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class RegisterFb : LogsCommonEvent
