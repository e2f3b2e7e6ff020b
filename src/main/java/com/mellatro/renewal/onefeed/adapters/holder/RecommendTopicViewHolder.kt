/*
 * Binds the recommended-topics row: a header with a fixed title and icon sits over a horizontal
 * carousel of up to seven recommend news entries, each wrapped as Recommend2. Every bind builds
 * and attaches a new RecommendTopicListAdapter. The layout manager, item decoration and
 * PagerSnapHelper are installed only on the first bind of a view.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowRecommendTopicListBinding
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.RecommendTopicListAdapter
import com.mellatro.renewal.onefeed.widget.SectionHeaderView

class RecommendTopicViewHolder(
    private val context: Context,
    private val binding: RowRecommendTopicListBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OneFeedAdapter.RecommendTopic, listener: OneFeedAdapter.SectionListener) {
        val recommendNews = item.recommendNews

        // おすすめトピックス
        binding.topicSectionHeader.setParams(
            SectionHeaderView.Attribute.Builder()
                .title("おすすめトピックス")
                .icon(R.drawable.ic_sharp_svg)
                .build()
        )

        // At most the first seven entries are shown: a shorter list shows the entries it has, and
        // entries past the seventh are ignored.
        val items = ArrayList<RecommendTopicListAdapter.RecommendPickItemable>()
        // Entries keep their order from recommendNews, indices 0 through 6.
        recommendNews.getOrNull(0)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(1)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(2)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(3)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(4)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(5)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }
        recommendNews.getOrNull(6)?.let { items.add(RecommendTopicListAdapter.Recommend2(recommend = it)) }

        val adapter = RecommendTopicListAdapter(
            context = context,
            recommendPickListener = object : RecommendTopicListAdapter.RecommendListListener {
                override fun onClickRecommendPick() {
                }
            }
        )
        // The new adapter is filled before it is attached below, so its first layout already has
        // all entries.
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()

        // layoutManager is null only on the first bind of this view. Running this block again
        // would stack decorations, and PagerSnapHelper throws IllegalStateException when a fling
        // listener is already set.
        if (binding.topicList.layoutManager == null) {
            binding.topicList.layoutManager =
                LinearLayoutManager(
                    binding.topicList.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )

            binding.topicList.overScrollMode = View.OVER_SCROLL_NEVER

            binding.topicList.addItemDecoration(
                CarouselItemDecoration(24)
            )

            PagerSnapHelper().attachToRecyclerView(binding.topicList)
        }

        // Replaces the adapter attached by any earlier bind.
        binding.topicList.adapter = adapter
    }
}
