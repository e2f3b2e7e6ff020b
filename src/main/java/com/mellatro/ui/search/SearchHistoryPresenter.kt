/*
 * Loads and clears search history through SearchLogic and reports each outcome to the view. Null
 * results or errors are ignored rather than shown.
 */
package com.mellatro.ui.search

import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.kt.SearchLogic

class SearchHistoryPresenter(private val view: SearchHistoryContract.View) : SearchHistoryContract.Presenter {

    /**
     * The clear button stays disabled and progress shows until the finally block runs, whatever
     * the request's outcome.
     */
    override fun getHistory() {
        view.run {
            dislableClear()
            showProgress()
        }

        SearchLogic.getHistory(
            SimpleLogicListener<List<String>>(view)
                .success {
                    it?.let {
                        view.updateHistories(it)
                    }
                }.failure {
                    it?.let {
                        view.showError(it)
                    }
                }.finally {
                    view.run {
                        enableClear()
                        hideProgress()
                    }
                }
        )
    }

    /**
     * Unlike getHistory, this shows no progress and leaves the clear button enabled.
     */
    override fun clearHistory() {
        SearchLogic.clearHistory(
            SimpleLogicListener<Void>(view)
                .success {
                    view.clear()
                }.failure {
                    it?.let {
                        view.showError(it)
                    }
                }
        )
    }

}
