/*
 * Field-less LogsCommonEvent; plain class, so two instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class LoginFb : LogsCommonEvent
