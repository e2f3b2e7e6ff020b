/*
 * Log event for a started movie download.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DownloadMovieStart(
  val liveMovieId: Int
) : LogsCommonEvent {
  companion object {
    /**
     * Static factory for Java callers that matches the constructor.
     */
    @JvmStatic
    fun of(liveMovieId: Int) = DownloadMovieStart(liveMovieId)
  }
}
