/*
 * Field-less LogsCommonEvent; plain class, so instances compare by identity only.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class LoginMail : LogsCommonEvent
