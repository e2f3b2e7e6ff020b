/*
 * Binds one feed row that recommends topics: an optional section header, a titled sub-header with
 * the topic icon, a link to more topics and a grid of up to MAX_ITEM_DISPLAY_COUNT topic cards.
 * bind builds a fresh adapter filled with the first few topics. It then reuses or creates the
 * grid's layout manager and sets its span count to the number of cards, so the cards share a
 * single row. Clicks on a card or on the other-topics view go to the SectionListener, with either
 * the module id or the topic's ids.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.databinding.RowTopicRecommendBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.dto.legacy.onefeed.FeedTopicDto
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.RecommendedTopicListAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.SectionHeaderView
import com.mellatro.util.PixelCalculator

/**
 * Upper bound on the number of topic cards shown, which also makes it the largest span count the
 * grid is given.
 */
const val MAX_ITEM_DISPLAY_COUNT = 3

class TopicRecommendViewHolder(
    private val binding: RowTopicRecommendBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding() = binding

    fun bind(item: OneFeedAdapter.TopicRecommend, listener: OneFeedAdapter.SectionListener, feedModulePosition: Int) {
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo?.subTitle ?: "",
                    item.model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        val commentAttribute = SectionHeaderView.Attribute.Builder()
            .title(item.model.title)
            .icon(R.drawable.ic_feed_topic)
            .build()
        binding.recommendContentsHeader.setParams(commentAttribute)

        binding.otherTopics.setOnClickListener { listener.onClickTopics(item.model.id) }
        val adapter = RecommendedTopicListAdapter(object :
            RecommendedTopicListAdapter.RecommendedTopicListListener {
            // The adapter only ever receives RecommendTopicItem entries below, so the cast holds
            // for clicks from this list; the card position is passed on with the topic name id and
            // the raw id.
            override fun onClickTopic(itemable: RecommendedTopicListAdapter.Itemable, position: Int) {
                val topicItem = itemable as RecommendedTopicListAdapter.RecommendTopicItem
                val rawTopicId = topicItem.dto.topicId
                val topicNameId = topicItem.dto.topicNameId
                listener.onClickTopic(item, topicNameId, rawTopicId, position)
            }
        })
        val items = mutableListOf<RecommendedTopicListAdapter.RecommendTopicItem>()
        // Copies only the leading entries: with five topics the loop covers indices 0 to 2, and
        // with none it adds nothing.
        for (i in 0 until getDisplayItemCount(item.model.topics.size)) {
            items.add(RecommendedTopicListAdapter.RecommendTopicItem(item.model.topics[i]))
        }
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()

        // Runs once per view, so the item decoration is added only once and spacing does not stack
        // on rebind. The span count and adapter are updated on every bind below.
        if (binding.list.layoutManager == null) {
            binding.list.overScrollMode = View.OVER_SCROLL_NEVER
            // The span count equals the visible card count, so three topics give three columns;
            // with no topics it is raised to 1, because GridLayoutManager rejects a span count
            // below 1.
            binding.list.layoutManager =
                GridLayoutManager(binding.list.context, getDisplayItemCount(item.model.topics.size).coerceAtLeast(1))
            binding.list.addItemDecoration(
                CarouselItemDecoration(PixelCalculator.dpToPixel(8))
            )
        }
        (binding.list.layoutManager as GridLayoutManager).spanCount =
            getDisplayItemCount(item.model.topics.size).coerceAtLeast(1)
        binding.list.adapter = adapter
    }

    // Clamps the number of shown topics to 0..MAX_ITEM_DISPLAY_COUNT
    private fun getDisplayItemCount(itemCount: Int): Int {
        return when {
            itemCount >= MAX_ITEM_DISPLAY_COUNT -> MAX_ITEM_DISPLAY_COUNT
            itemCount >= 0 -> itemCount
            else -> 0
        }
    }
}
