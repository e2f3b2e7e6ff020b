/*
 * Contract for sending feed video and ad progress logs from playback positions, and for removing
 * progress already handled, keyed by movie id or by unique id and total seconds.
 */
package com.mellatro.model

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto

interface MovieLogSender {
    fun removeHandledVideoProgress(movieId: Int)
    fun removeHandledAdVideoProgress(uniqueId: String, totalSec: Int)
    fun sendVideoProgressIfNeeded(
        current: Long,
        duration: Long,
        movieId: Int?,
        newsId: Int?,
        additionalNewsLogParamDto: AdditionalNewsLogParamDto,
        onCompleted: Boolean
    )

    fun sendAdVideoProgressIfNeeded(
        current: Long,
        totalSec: Int,
        adInfo: String,
        uniqueId: String,
        onCompleted: Boolean
    )
}
