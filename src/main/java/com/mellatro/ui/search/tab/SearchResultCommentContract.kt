/*
 * Defines the contract between the comment search-result presenter and its view, which is also a
 * SearchResultTab. The presenter runs searches, handles result taps and sends tracking calls,
 * while the view shows progress, results, errors or the chosen user or news detail.
 */
package com.mellatro.ui.search.tab

import com.mellatro.comm.dto.NewsSearchParamDto
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchResultContentType
import com.mellatro.model.SearchResultSectionType
import com.mellatro.model.UserModel

interface SearchResultCommentContract {
    interface Presenter {
        /**
         * isFirstRequest defaults to false, so callers pass true only for the first search.
         */
        fun doSearch(newsSearchParamDto: NewsSearchParamDto, isRequestWithCondition: Boolean, isFirstRequest: Boolean = false)
        fun sendShowContents(newsSearchParamDto: NewsSearchParamDto, isRequestWithCondition: Boolean)

        fun handleOnClickSearchResult(inputKeyword: String, sectionType: SearchResultSectionType, resultType: SearchResultContentType, id: Int, pos: Int, globalPos: Int)

        fun onTrackingSearch(inputKeyword: String)
        fun onTrackingPaging(pos: Int)
        fun onTrackingOpenSearchResult(inputKeyword: String, future: String)
        /**
         * Takes the same condition pair that the conditions dialog sends to its target.
         */
        fun onTrackingConditionChange(conditionPair: Pair<SearchResultConditionType, String>)
    }

    interface View : SearchResultTab {
        fun showProgress()
        fun hideProgress()
        fun showSearchResult(model: GeneralSearchResultModel)
        fun showError(e: Throwable)
        fun showUserDetail(user: UserModel)
        fun showNewsDetail(newsModel: PickedNewsModel, index: Int)
    }
}
