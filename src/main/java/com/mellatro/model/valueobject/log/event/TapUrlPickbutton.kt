/*
 * Event type with no properties; it is a plain class rather than a data class, so instances
 * compare by identity.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapUrlPickbutton: LogsCommonEvent
