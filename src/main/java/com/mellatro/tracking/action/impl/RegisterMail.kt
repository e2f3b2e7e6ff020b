/*
 * LogsCommonEvent with no state; as a plain class, two instances are never equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class RegisterMail : LogsCommonEvent
