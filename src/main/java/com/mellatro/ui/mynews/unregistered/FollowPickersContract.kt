/*
 * Pairs the follow-picker presenter, which loads items, judges footer state from chosen user ids
 * and a limit, and creates the timeline, with the view that renders each outcome.
 */
package com.mellatro.ui.mynews.unregistered

interface FollowPickersContract {
    interface Presenter {
        fun onViewCreated()
        fun updateFooterStatus(followedUserIds: Set<Int>, followUserSup: Int)
        fun createMyNews(followedKeywordIds: Set<Int>, followedUserIds: Set<Int>)
    }

    interface View {
        fun bindData(followPickerItemable: List<FollowPickersAdapter.FollowPickerItemable>)
        fun showError()
        fun showProgress()
        fun enableFooterButton(followedUserIds: Set<Int>)
        fun disableFooterButton(restCount: Int)
        fun goCreatedMynews()
    }
}
