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

        // Exactly the first seven entries are shown. A list shorter than seven throws
        // IndexOutOfBoundsException, and entries past the seventh are ignored.
        val items = ArrayList<RecommendTopicListAdapter.RecommendPickItemable>()
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[0]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[1]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[2]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[3]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[4]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[5]))
        items.add(RecommendTopicListAdapter.Recommend2(recommend = recommendNews[6]))

        val adapter = RecommendTopicListAdapter(
            context = context,
            recommendPickListener = object : RecommendTopicListAdapter.RecommendListListener {
                override fun onClickRecommendPick() {
                }
            }
        )
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()

        // A null layout manager marks the first bind, so the decoration and snap helper are added
        // once rather than stacking on every rebind.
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

        // A new adapter is built on each bind and replaces the previous one.
        binding.topicList.adapter = adapter
    }
}
