/*
 * Event type with no properties that implements LogsCommonEvent; it is a plain class, so two
 * instances are equal only if they are the same object.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class TapBizd: LogsCommonEvent
