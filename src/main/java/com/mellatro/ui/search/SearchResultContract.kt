/*
 * Declares the two interfaces the search result screen and its presenter use to talk to each
 * other: the presenter searches and logs opens, and the view shows errors, tabs and list updates.
 */
package com.mellatro.ui.search

import com.mellatro.constants.SearchTab
import com.mellatro.model.PickerCommentModel

interface SearchResultContract {

    interface Presenter {

        fun search(keyword: String)

        fun sendOpenLog()

    }

    interface View {

        fun showError(t: Throwable)

        fun search(keyword: String)

        fun updateTabs(keyword: String)

        fun getCurrentTab(): SearchTab

        fun hideInputMethod()

        fun onUpdateSearchResultComment(dto: PickerCommentModel, position: Int)

        fun onUpdateSearchResultNews(dto: PickerCommentModel, position: Int)

    }

}
