package com.mellatro.bus.event.exo

import com.mellatro.bus.event.CoroutineBusEvent

/**
 * Sent when a downloaded movie is removed; uri is the removed download's uri.
 */
data class DownloadedMovieRemoveEvent(val uri: String) : CoroutineBusEvent
