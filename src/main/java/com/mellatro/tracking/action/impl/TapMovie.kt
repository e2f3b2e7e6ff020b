/*
 * LogsCommonEvent data class; publisher defaults to empty, so leaving it out requires naming
 * movie.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapMovie(val id: String, val publisher: String = "", val movie: String) : LogsCommonEvent
