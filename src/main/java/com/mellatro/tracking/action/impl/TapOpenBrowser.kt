/*
 * LogsCommonEvent data class; from defaults to empty, but newsId must be given, possibly as null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapOpenBrowser(val from: String = "", val newsId: Int?) : LogsCommonEvent
