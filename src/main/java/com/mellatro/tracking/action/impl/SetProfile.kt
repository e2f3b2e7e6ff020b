/*
 * Log event without fields; instances compare by identity, not by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SetProfile : LogsCommonEvent
