/*
 * Field-less LogsCommonEvent; not a data class, so instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class LoginTw : LogsCommonEvent
