/*
 * Search result presenter: a search hides the keyboard and hands the keyword back to the view's
 * updateTabs, and opening the screen is logged to analytics.
 */
package com.mellatro.ui.search

import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.SearchResultViewOpen

class SearchResultPresenter(
    private val view: SearchResultContract.View, private val analytics: Analytics
) : SearchResultContract.Presenter {

    override fun search(keyword: String) {
        view.hideInputMethod()
        doSearch(keyword)
    }

    override fun sendOpenLog() {
        analytics.sendLog(SearchResultViewOpen("TOP_BAR"))
    }

    private fun doSearch(keyword: String) {
        view.updateTabs(keyword)
    }
}
