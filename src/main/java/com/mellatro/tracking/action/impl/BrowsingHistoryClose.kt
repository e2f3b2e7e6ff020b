/*
 * Field-less plain-class LogsCommonEvent, so separate instances compare by identity and are never
 * equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class BrowsingHistoryClose : LogsCommonEvent
