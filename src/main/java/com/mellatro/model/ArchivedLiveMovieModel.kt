/*
 * Mutable, Serializable record of one archived live movie that can act as a row in both the
 * recommend-movie and live-movie adapters. Fields default to empty strings, zero, false, an empty
 * list or null, so a new instance can be used before any value is set.
 */
package com.mellatro.model

import com.mellatro.model.valueobject.video.LiveMovieType
import com.mellatro.model.valueobject.video.LiveMovieViewableType
import com.mellatro.ui.live.adapters.LiveMovieAdapter
import com.mellatro.ui.movie.RecommendMovieAdapter
import java.io.Serializable
import java.util.ArrayList
import java.util.Date

class ArchivedLiveMovieModel : Serializable, RecommendMovieAdapter.RecommnedMovieRowItem,
    LiveMovieAdapter.LiveMovieItemable {

    var coverImageUrl = ""

    var downloadMovieUrl = ""

    var duration = 0

    var episodeNumber: Int? = null

    var liveMovieId = 0

    var liveMovieType: LiveMovieType? = null

    var newMovie = false

    var onAirEndDate: Date? = null

    var onAirStartDate: Date? = null

    var onlyAudio = false

    var relatedUsers: List<LiveMovieRelatedUserModel> = ArrayList()

    var viewableType: LiveMovieViewableType? = null

    var title = ""

    var summary = ""

    var seriesTitle = ""
}
