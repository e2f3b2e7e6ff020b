/*
 * Splits the browsing-history screen into a presenter-driven view and an activity-started
 * presenter.
 */
package com.mellatro.ui.library.browsingHistory

interface LibraryBrowsingHistoryContract {
    interface View {
        fun updateGrid()
        fun showProgress()
        fun hideProgress()
        fun showEmptyError()
        fun showError(t: Throwable)
    }

    interface Presenter {
        fun onCreate()
    }
}
