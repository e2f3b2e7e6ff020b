/*
 * Log event value holding only a tab string, compared by value.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TopicsFooterOpen(val tab: String) : LogsCommonEvent
