/*
 * Pairs a user id with a place string in a LogsCommonEvent.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MuteUser(val userId: Int, val place: String) : LogsCommonEvent
