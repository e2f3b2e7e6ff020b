/*
 * Fetches live schedules as LiveMovieSchedulesModel. It builds a GET whose liveType, baseDate and
 * limit parameters appear only when they are non-null.
 */
package com.mellatro.comm.live

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.valueobject.video.LiveMovieType

import java.util.Date

class LiveMoviesSchedulesComm : CommBase<LiveMovieSchedulesModel>(LiveMovieSchedulesModel::class.java) {

    fun get(
        type: LiveMovieType?,
        baseDate: Date?,
        limit: Int?,
        listener: CommListener<LiveMovieSchedulesModel>
    ) {
        val builder = requestOfGet()

        type?.let { builder.addParameter("liveType", it) }
        // The Date object is handed to addParameter as it is, so the builder decides how it is
        // written as text.
        baseDate?.let { builder.addParameter("baseDate", it) }
        limit?.let { builder.addParameter("limit", it) }
        get(builder, listener)
    }

    override fun getPath() = "/live-schedules"
}
