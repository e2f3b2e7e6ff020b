/*
 * Log event for a cancelled movie download.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DownloadMovieCancel(
  val liveMovieId: Int
) : LogsCommonEvent {
  companion object {
    @JvmStatic
    fun of(liveMovieId: Int) = DownloadMovieCancel(liveMovieId)
  }
}
