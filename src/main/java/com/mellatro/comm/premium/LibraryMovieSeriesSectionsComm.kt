/*
 * Fetches movie series sections as a LibraryMovieSeriesSectionsDto, with the same optional from
 * and limit parameters as the book section requests.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibraryMovieSeriesSectionsDto

/**
 * GET /library/movie-series/sections コミュニケーター
 */
class LibraryMovieSeriesSectionsComm : CommBase<LibraryMovieSeriesSectionsDto>(LibraryMovieSeriesSectionsDto::class.java) {
    override fun getPath(): String {
        return "/library/movie-series/sections"
    }
    /**
     * Passing null for both sends the plain path, and a limit of 0 is still added since only null
     * is checked.
     */
    fun get(listener: CommListener<LibraryMovieSeriesSectionsDto>, from: String?, limit: Int?) {
        val builder = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            limit?.let { addParameter("limit", it) }
        }
        super.get(builder, listener)
    }
}
