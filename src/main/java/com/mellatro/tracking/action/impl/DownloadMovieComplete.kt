/*
 * Log event for a completed movie download.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DownloadMovieComplete(
  val liveMovieId: Int
) : LogsCommonEvent {
  companion object {
    /**
     * Same as the constructor, but exposed to Java as a static method.
     */
    @JvmStatic
    fun of(liveMovieId: Int) = DownloadMovieComplete(liveMovieId)
  }
}
