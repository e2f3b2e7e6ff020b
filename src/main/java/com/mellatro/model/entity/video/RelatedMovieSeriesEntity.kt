/*
 * Serializable, mutable holder for one related item, with zero, empty or false defaults.
 */
package com.mellatro.model.entity.video

import java.io.Serializable

data class RelatedMovieSeriesEntity(
    var id: Int = 0,
    var title: String = "",
    var lead: String = "",
    var image: String = "",
    var onlyAudio: Boolean = false
): Serializable
