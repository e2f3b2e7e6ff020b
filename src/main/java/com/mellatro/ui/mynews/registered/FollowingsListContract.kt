/*
 * Defines the two roles of the followings list screen: the presenter loads pages for a chosen tab
 * and handles taps, and the view shows progress, fills or extends the list, or shows an empty
 * state for pickers or keywords.
 */
package com.mellatro.ui.mynews.registered

import android.content.Context
import android.widget.Button

import androidx.fragment.app.FragmentActivity

import com.mellatro.comm.dto.QueryDto
import com.mellatro.model.UserModel

interface FollowingsListContract {

    interface View {
        fun showProgress()
        fun bindData(followingItems: List<FollowingsAdapter.FollowingsItemable>)
        fun bindMoreData(followingItems: List<FollowingsAdapter.FollowingsItemable>)
        fun showEmptyPickerView()
        fun showEmptyKeywordView()
    }

    interface Presenter {
        fun onViewCreated(selectedTab: FollowingListTabModel)
        fun loadMore(page: Int)
        fun clickUserItem(user: UserModel?, context: Context?)
        /**
         * Takes the same position, holder and query that FollowingsAdapter passes to
         * onClickKeywordFollow, plus the adapter and a context.
         */
        fun clickKeywordFollow(
                position: Int,
                view: FollowingsAdapter.FollowingKeywordViewHolder,
                query: QueryDto?,
                adapter: FollowingsAdapter,
                context: Context
        )
        fun clickKeywordItem(query: QueryDto?, activity: FragmentActivity?)
        /**
         * Has the same signature as FollowingsListener.onUpdateQueryButton, which the adapter
         * calls on every keyword bind.
         */
        fun updateQueryButton(button: Button, context: Context, isSelected: Boolean)
    }
}
