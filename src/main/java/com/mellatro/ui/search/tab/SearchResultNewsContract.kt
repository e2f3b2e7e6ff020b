/*
 * Defines the contract between the news search-results tab and its presenter. The presenter runs
 * searches with a news parameter object and handles taps on top news, news results and books. It
 * also sends paging, search, open and condition-change tracking. The view renders the result
 * model, opens news, live movie or book screens, and shows progress and errors.
 */
package com.mellatro.ui.search.tab

import com.mellatro.comm.dto.BookedDto
import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.comm.dto.SearchedBookDto
import com.mellatro.comm.dto.SearchedNewsDto
import com.mellatro.model.NewsSearchResultModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import kotlin.Pair

interface SearchResultNewsContract {
    /**
     * Extends SearchResultTab, so it also carries the shared tab behaviour.
     */
    interface View : SearchResultTab {
        fun showSearchResult(model: NewsSearchResultModel)
        fun showNewsDetail(model: PickedNewsModel, position: Int)
        /**
         * Takes the news item together with its live movie and the list position.
         */
        fun showLiveMovie(model: PickedNewsModel, liveMovieModel: PickedLiveMovieModel, position: Int)
        fun showBookSummary(book: BookedDto)
        fun showProgress()
        fun hideProgress()
        fun showError(t: Throwable?)
    }

    interface Presenter {
        /**
         * The withCondition flag goes with the search; isInitial defaults to false, so a plain
         * call counts as a follow-up search.
         */
        fun doSearch(param: NewsSearchParamDto, withCondition: Boolean, isInitial: Boolean = false)
        fun handleOnClickTopNews(model: PickedNewsModel, position: Int)
        fun handleOnClickNewsResult(dto: SearchedNewsDto, position: Int)
        fun handleOnClickBook(dto: SearchedBookDto)
        fun onTrackingPaging(index: Int)
        fun onTrackingOpenSearchResult(keyword: String, fromTabName: String)
        fun onTrackingSearch(keyword: String)
        /**
         * Takes the changed condition type paired with its selected value.
         */
        fun onTrackingConditionChange(pair: Pair<SearchResultConditionType, String>)
        fun handleOnClickSearchResult(
            keyword: String,
            section: SearchResultSectionType,
            type: SearchResultContentType,
            id: Int,
            index: Int,
            pageCount: Int
        )
    }
}
