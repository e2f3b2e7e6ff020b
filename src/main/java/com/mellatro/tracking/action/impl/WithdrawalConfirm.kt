/*
 * Implements the LogsCommonEvent interface with no fields, so the type alone identifies the event.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class WithdrawalConfirm : LogsCommonEvent
