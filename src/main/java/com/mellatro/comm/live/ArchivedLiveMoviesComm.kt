/*
 * Lists the archived movies of one live movie as ArchivedLiveMoviesModel. The type,
 * previousLastMovieId and limit values are each added as a GET parameter only when given.
 */
package com.mellatro.comm.live

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.valueobject.video.LiveMovieType

class ArchivedLiveMoviesComm(val id: Int) : CommBase<ArchivedLiveMoviesModel>(ArchivedLiveMoviesModel::class.java) {

    override fun getPath() = "/live-movies/$id/archived-movies"

    /**
     * Each non-null argument becomes one query parameter. The type is sent under the name
     * liveType, and the other two keep their own names.
     */
    fun get(
        type: LiveMovieType?,
        previousLastMovieId: Int?,
        limit: Int?,
        listener: CommListener<ArchivedLiveMoviesModel>
    ) {
        val builder = requestOfGet()

        type?.let { builder.addParameter("liveType", it) }
        previousLastMovieId?.let { builder.addParameter("previousLastMovieId", it) }
        limit?.let { builder.addParameter("limit", it) }
        get(builder, listener)
    }
}
