/*
 * Declares storing per-key lists of ad times and sending ad movie progress logs.
 */
package com.mellatro.model

import android.content.Context

interface AdMovieLogSendLogic {
  fun getSendAdTimeList(key: String): List<Int>

  fun putAdSendTimeList(key: String, timeList: List<Int>)

  fun sendAdMovieProgressLog(context: Context, adInfo: String, progress: Int, place: String)
}
