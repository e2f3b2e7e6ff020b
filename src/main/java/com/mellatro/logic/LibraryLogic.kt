/*
 * Stateless entry points for library data. Each network call builds a fresh Comm object for one
 * endpoint and gives it the caller's listener wrapped in LogicToCommListener, so results arrive
 * through the listener rather than as return values. sendMovieProgress first turns a playback
 * position into a percentage. The navigation flag is read and written through Preferences.
 */
package com.mellatro.logic

import android.content.Context

import com.mellatro.comm.dto.LibraryBrowsingHistorySectionDto
import com.mellatro.comm.dto.LibrarySectionsDto
import com.mellatro.comm.dto.MovieProgressParamDto
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.comm.dto.MovieSeriesMetaDto
import com.mellatro.comm.library.LibrarySectionsComm
import com.mellatro.comm.library.LibrarySectionsHistoriesComm
import com.mellatro.comm.library.MovieProgressComm
import com.mellatro.comm.library.MovieSeriesComm
import com.mellatro.comm.library.MovieSeriesMetaComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.util.Preferences

import java.math.BigDecimal

object LibraryLogic {

    /**
     * from and limit go straight to the comm; by default there is no starting point and the limit
     * is 3.
     */
    fun getLibrarySections(listener: LogicListener<LibrarySectionsDto>, from: String? = null, limit: Int = 3) {
        val comm = LibrarySectionsComm()
        comm.get(LogicToCommListener(listener), from, limit)
    }

    fun getBrowsingHistories(listener: LogicListener<LibraryBrowsingHistorySectionDto>) {
        val comm = LibrarySectionsHistoriesComm()
        comm.get(LogicToCommListener(listener))
    }

    /**
     * movieId defaults to 0 and goes to the comm's get together with the series id given to its
     * constructor.
     */
    fun getMovieSummary(movieSeriesId: Int, movieId: Int = 0, listener: LogicListener<MovieSeriesDto>?) {
        val comm = MovieSeriesComm(movieSeriesId)
        comm.get(movieId, LogicToCommListener(listener))
    }

    /**
     * The listener is optional here, so the progress can be sent without waiting for a response.
     */
    fun sendMovieProgress(movieSeriesId: Int, movieId: Int, current: Long, total: Long, listener: LogicListener<MovieProgressParamDto>? = null) {
        val paramDto = MovieProgressParamDto(movieId, getMovieProgress(current, total))
        val comm = MovieProgressComm(movieSeriesId)
        comm.put(paramDto, LogicToCommListener(listener))
    }

    /**
     * current is clamped to total, then the percentage is truncated to two decimals. For example,
     * 3000 of 12000 gives 25.00, 13000 of 12000 is clamped to 100.00, and 1 of 3 gives 33.33. A
     * total of 0 yields NaN, which BigDecimal.valueOf rejects with NumberFormatException.
     */
    fun getMovieProgress(current: Long, total: Long): BigDecimal {
        val progressPercentage = (if (current > total) total else current).toDouble() / total * 100
        return BigDecimal.valueOf(progressPercentage).setScale(2, BigDecimal.ROUND_DOWN)
    }

    fun getMeta(id: Int, listener: LogicListener<MovieSeriesMetaDto>) {
        val comm = MovieSeriesMetaComm(id)
        comm.get(LogicToCommListener(listener))
    }

    fun isLibraryNavigationShown(context: Context): Boolean = Preferences.isShownLibraryNavigation(context)

    /**
     * Records in Preferences that the library navigation has been shown; isLibraryNavigationShown
     * reads the same flag.
     */
    fun setLibraryNavigationShown(context: Context) {
        Preferences.setShownLibraryNavigation(context)
    }
}
