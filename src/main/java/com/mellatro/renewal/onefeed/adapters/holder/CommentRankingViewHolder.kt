/*
 * Turns a comment-ranking module into a small nested list and shows it in the holder's inner
 * RecyclerView: a title row, one ranked picker row per user, then a closing read-more row. Taps on
 * those rows go to the feed's SectionListener. The inner list's layout setup runs only once per
 * holder, because holders are reused.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowDiscoveryUserRankingListBinding
import com.mellatro.renewal.discover.CommentRankingListAdapter
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class CommentRankingViewHolder(
    private val context: Context,
    private val binding: RowDiscoveryUserRankingListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.CommentRanking, listener: OneFeedAdapter.SectionListener) {

        val list = mutableListOf<CommentRankingListAdapter.CommentRankingItemable>()
        list.add(CommentRankingListAdapter.Title(item.model.title))

        // Ranks start at 1 and only the final user gets the true flag. With three users the rows
        // are Picker(u0, 1, false), Picker(u1, 2, false) and Picker(u2, 3, true). With no users,
        // only the title and read-more rows remain.
        item.model.users.mapIndexed { index, model -> Pair(index + 1, model) }
            .forEachIndexed { index, indexedValue ->
                list.add(
                    CommentRankingListAdapter.Picker(
                        indexedValue.second,
                        indexedValue.first,
                        (index == item.model.users.size - 1)
                    )
                )
            }
        list.add(CommentRankingListAdapter.ReadMore())

        // A new adapter is created on every bind, so the rows always come from the item currently
        // being bound.
        binding.userRankingList.adapter = CommentRankingListAdapter(list, object : CommentRankingListAdapter.CommentRankingListListener {
            override fun onClickPicker(userId: Int) {
                listener.onClickTrendPicker(userId)
            }
            override fun onClickReadMore() {
                listener.onClickTrendReadMore(NonSendLogOneFeedContentsFragment.TrendReadMoreType.COMMENT_RANKING)
            }
        })

        // A recycled holder keeps its layout manager, so this check applies the over-scroll,
        // layout manager and fixed-size settings only on the first bind.
        if (binding.userRankingList.layoutManager == null) {
            binding.userRankingList.overScrollMode = View.OVER_SCROLL_NEVER
            binding.userRankingList.layoutManager = NoInitScrollLinearLayoutManager(context)
            binding.userRankingList.setHasFixedSize(true)
        }

    }

}
