/*
 * Log event for a failed movie download.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DownloadMovieError(
  val liveMovieId: Int,
  val reason: String?
) : LogsCommonEvent {
  companion object {
    /**
     * Arguments pass in order to liveMovieId and a non-null reason.
     */
    @JvmStatic
    fun of(userId: Int, key: String) = DownloadMovieError(userId, key)
  }
}
