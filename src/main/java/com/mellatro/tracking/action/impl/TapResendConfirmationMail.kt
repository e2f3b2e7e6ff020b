/*
 * Field-less LogsCommonEvent; as a plain class, instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapResendConfirmationMail : LogsCommonEvent
