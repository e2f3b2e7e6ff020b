/*
 * Pairs a presenter, which starts loading once the view exists and judges footer state from
 * followed ids, with a view that shows progress, errors, rows and footer state.
 */
package com.mellatro.ui.mynews.unregistered

interface FollowKeywordsContract {
    interface Presenter {
        fun onViewCreated()
        fun updateFooterStatus(followedKeywordIds: Set<Int>, followKeywordSup: Int)
    }

    interface View {
        fun showProgress()
        fun showError()
        fun bindData(followKeywordItemable: List<FollowKeywordsAdapter.FollowKeywordItemable>)
        fun disableFooterButton(restCount: Int)
        fun enableFooterButton(followedKeywordIds: Set<Int>)
    }
}
