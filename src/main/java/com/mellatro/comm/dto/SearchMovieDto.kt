/*
 * A serializable page of movie search results for one keyword, with a count and current position.
 */
package com.mellatro.comm.dto

import java.io.Serializable

data class SearchMovieDto(

        val keyword: String,
        val count: Int,
        val result: List<SearchResultMovieDto>,
        val current: Int
) : Serializable
