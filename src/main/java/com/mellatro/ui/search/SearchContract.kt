/*
 * Splits the search screen into a view that shows history or results, toggles the keyboard and
 * forwards row updates, and a presenter that runs searches.
 */
package com.mellatro.ui.search

import com.mellatro.model.PickerCommentModel

interface SearchContract {

    interface View : SearchHistoryContract.Callback {

        fun showHistory()
        fun showSearchResult(keyword: String)

        fun showInputMethod()
        fun hideInputMethod()

        fun onUpdateSearchResultNews(dto: PickerCommentModel, position: Int)
        fun onUpdateSearchResultComment(dto: PickerCommentModel, position: Int)
    }

    interface Presenter {

        fun doSearch(keyword: String)
    }
}
