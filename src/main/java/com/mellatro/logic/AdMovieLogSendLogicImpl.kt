/*
 * Implements AdMovieLogSendLogic by passing send-time lists to an AdLogSendManagementLogic taken
 * from the application for the NORMAL_B content type, and by sending video progress logs through
 * the application-wide advertising log.
 */
package com.mellatro.logic

import android.content.Context

import com.mellatro.app.MellaTroApplication
import com.mellatro.model.AdMovieLogSendLogic
import com.mellatro.model.dto.log.AdvertisingMovieLogRequestDto
import com.mellatro.renewal.onefeed.OneFeedFragment

import dagger.hilt.android.qualifiers.ApplicationContext

class AdMovieLogSendLogicImpl(@ApplicationContext context: Context) : AdMovieLogSendLogic {
    /**
     * The application context must be a MellaTroApplication, or construction fails with a
     * ClassCastException.
     */
    private val application: MellaTroApplication = context as MellaTroApplication

    /**
     * Lazy, so the application is asked for this store on the first put or get call rather than at
     * construction; later calls reuse the same reference.
     */
    private val adLogSendManagementLogics: AdLogSendManagementLogic by lazy {
        application.getAdLogSendManagementLogic(OneFeedFragment.ContentType.NORMAL_B)
    }

    override fun putAdSendTimeList(key: String, timeList: List<Int>) {
        adLogSendManagementLogics.putAdSendTimeList(key, timeList)
    }

    override fun getSendAdTimeList(key: String): List<Int> {
        return adLogSendManagementLogics.getSendAdTimeList(key)
    }

    override fun sendAdMovieProgressLog(
        context: Context,
        adInfo: String,
        progress: Int,
        place: String
    ) {
        // An empty adInfo sends nothing.
        if (adInfo.isEmpty()) return
        // The adInfo, progress and place go into one request object.
        MellaTroApplication.getInstance().advertisingLog.sendVideoProgressLog(
            AdvertisingMovieLogRequestDto(adInfo, progress, place)
        )
    }
}
