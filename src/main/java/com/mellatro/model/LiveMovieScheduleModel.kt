/*
 * Serializable model of one scheduled live movie: its id, type, on-air window, title, summary and
 * cover image, all settable after construction.
 */
package com.mellatro.model

import com.mellatro.model.valueobject.video.LiveMovieType
import java.io.Serializable
import java.util.Date

class LiveMovieScheduleModel : Serializable {
    var liveMovieId = 0
    var liveMovieType: LiveMovieType? = null
    var onAirStartDate: Date? = null
    var onAirEndDate: Date? = null
    var title: String? = null
    var summary: String? = null
    var coverImageUrl: String? = null
}
