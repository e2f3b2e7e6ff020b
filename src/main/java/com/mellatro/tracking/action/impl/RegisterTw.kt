/*
 * LogsCommonEvent with no fields; it is not a data class, so equality is by reference.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class RegisterTw : LogsCommonEvent
