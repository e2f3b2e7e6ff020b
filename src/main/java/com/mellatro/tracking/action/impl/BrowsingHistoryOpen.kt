/*
 * Plain-class LogsCommonEvent with a required from string, so instances compare by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class BrowsingHistoryOpen(val from: String) : LogsCommonEvent
