/*
 * Common log event with no fields, so only its type identifies the action.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenWithdrawal : LogsCommonEvent
