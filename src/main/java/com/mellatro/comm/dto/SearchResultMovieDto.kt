/*
 * One serializable movie search hit with its airing start, duration, status and URLs.
 */
package com.mellatro.comm.dto

import com.mellatro.comm.dto.news.picks.SearchResultMovieSeriesDto
import java.io.Serializable
import java.util.Date

data class SearchResultMovieDto(

    val id : Int,
    val liveMovieType : String,
    val onAirStartDate : Date,
    val title : String,
    val summary : String,
    val imageUrl : String,
    val duration : Long,
    val status : MovieResultStatusType,
    val movieUrl : String,
    val movieSeries : SearchResultMovieSeriesDto?

): Serializable
