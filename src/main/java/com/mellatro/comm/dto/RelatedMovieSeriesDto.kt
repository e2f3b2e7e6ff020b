/*
 * Serializable summary of a related series, where every field has a non-null default.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class RelatedMovieSeriesDto : Serializable {
    var id: Int = 0
    var title: String = ""
    var lead: String = ""
    var image: String = ""
    var onlyAudio: Boolean = false
}
