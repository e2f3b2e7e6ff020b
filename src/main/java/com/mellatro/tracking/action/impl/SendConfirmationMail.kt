/*
 * Log event without fields; only its type distinguishes it as a LogsCommonEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SendConfirmationMail : LogsCommonEvent
