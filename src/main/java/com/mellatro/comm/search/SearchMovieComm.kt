/*
 * Builds a movie search GET request from keyword, index and limit, and hands it with the listener
 * to CommBase's get.
 */
package com.mellatro.comm.search

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.comm.request.MellaTroRequest

class SearchMovieComm : CommBase<SearchMovieDto>(SearchMovieDto::class.java) {
    operator fun get(
            keyword: String,
            index: Int,
            limit: Int,
            listener: CommListener<SearchMovieDto>) {
        val param = requestOfGet()
                .addParameter("keyword", keyword)
        // An index of 0 or below is left out, so index 30 adds index=30 while index 0 sends only
        // keyword and limit.
        if (index > 0) { // <= 0 でindexを保持していない
            param.addParameter("index", index)
        }
        param.addParameter("limit", limit)
        super.get(param, listener)
    }
}
