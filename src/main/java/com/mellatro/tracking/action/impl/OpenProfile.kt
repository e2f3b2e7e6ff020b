/*
 * LogsCommonEvent with no fields for opening a profile; as a plain class it has no value-based
 * equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenProfile: LogsCommonEvent
