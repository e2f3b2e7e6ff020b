/*
 * Declares the history screen's view, presenter and click callback: the presenter loads or clears
 * history, and the view shows progress, errors and keywords.
 */
package com.mellatro.ui.search

interface SearchHistoryContract {

    interface View {
        fun enableClear()
        fun dislableClear()
        fun showProgress()
        fun hideProgress()
        fun clear()
        fun updateHistories(keywords: List<String>)
        fun showError(t: Throwable)
    }

    interface Presenter {

        fun getHistory()

        fun clearHistory()

    }

    interface Callback {

        fun onClickHistory(keyword: String)
    }
}
