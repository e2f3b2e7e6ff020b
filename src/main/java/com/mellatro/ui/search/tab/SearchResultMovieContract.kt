/*
 * Declares the contract between the movie search tab's view and its presenter. The presenter runs
 * searches, handles taps on results and sends tracking events. The view shows progress, results,
 * errors, an empty state or a movie detail. The view side extends SearchResultTab, so an
 * implementation of it is also a search result tab.
 */
package com.mellatro.ui.search.tab

import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.comm.dto.SearchResultMovieDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType

interface SearchResultMovieContract {
    interface View : SearchResultTab {
        fun showProgress()

        fun hideProgress()

        fun showSearchResult(dto: SearchMovieDto)

        fun showError(error: Throwable)

        fun showMovieDetail(model: PickedLiveMovieModel)

        fun showNoResults()

        fun hideNoResults()
    }

    interface Presenter {
        fun sendShowContents(keyword: String, index: Int = 0)

        /**
         * These defaults apply to calls made through this interface type; in Kotlin an overriding
         * implementation cannot declare its own defaults and inherits these.
         */
        fun doSearch(keyword: String, index: Int = 0, isInitial: Boolean = false)

        fun handleOnClickMovieResult(
            movieResult: SearchResultMovieDto,
            keyword: String,
            sectionType: SearchResultSectionType,
            contentType: SearchResultContentType,
            sectionId: Int,
            sectionPosition: Int,
            pageCount: Int
        )

        fun onTrackingOpenSearchResult(keyword: String, from: String)

        fun onTrackingSearch(keyword: String)

        fun onTrackingPaging(index: Int)
    }
}
