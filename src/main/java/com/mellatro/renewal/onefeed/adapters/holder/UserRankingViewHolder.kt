/*
 * Builds the user ranking row as one list: the model's title, then each ranked user, then a
 * read-more entry, placed in a new adapter on each bind. Clicks on a user or on read-more are
 * forwarded to the section listener, and read-more is tagged with the user-ranking type.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowDiscoveryUserRankingListBinding
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.discover.UserRankingListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

/**
 * ユーザーランキングのView Holder
 */
class UserRankingViewHolder(
    private val context: Context,
    private val binding: RowDiscoveryUserRankingListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.UserRanking, listener: OneFeedAdapter.SectionListener) {
        val modules = ArrayList<UserRankingListAdapter.UserRankingItemable>()
        modules.add(UserRankingListAdapter.Title(item.model.title))
        // index + 1 gives a 1-based rank, and the last flag is true only for the final user: three
        // users get ranks 1, 2, 3, and only rank 3 is flagged.
        item.model.users.forEachIndexed { index, pickerModule ->
            modules.add(UserRankingListAdapter.Picker(pickerModule, index + 1, index == item.model.users.size - 1))
        }
        modules.add(UserRankingListAdapter.ReadMore())

        binding.userRankingList.adapter = UserRankingListAdapter(modules, object: UserRankingListAdapter.UserRankingListListener {
            override fun onClickPicker(userId: Int) {
                listener.onClickTrendPicker(userId)
            }

            override fun onClickReadMore() {
                listener.onClickTrendReadMore(NonSendLogOneFeedContentsFragment.TrendReadMoreType.USER_RANKING)
            }
        })
        // A null layout manager marks the first bind, so later binds only swap the adapter;
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        if (binding.userRankingList.layoutManager == null) {
            binding.userRankingList.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = NoInitScrollLinearLayoutManager(this@UserRankingViewHolder.context)
                setHasFixedSize(true)
            }
        }
    }
}
