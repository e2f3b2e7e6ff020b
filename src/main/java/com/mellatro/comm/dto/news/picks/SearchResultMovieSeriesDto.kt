/*
 * Serializable search result for a movie or series, with an audio-only flag.
 */
package com.mellatro.comm.dto.news.picks

import java.io.Serializable

data class SearchResultMovieSeriesDto(
    val id: Long,
    val title: String,
    val lead: String,
    val onlyAudio: Boolean
) : Serializable
