/*
 * Common log event for background playback with a nullable live movie ID and status.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayMovieOnBackground(val liveMovieId: Int?, val liveStatus: String?) : LogsCommonEvent
