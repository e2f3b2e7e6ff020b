/*
 * Binds one feed row that shows recommended topic posts inside a nested list. bind first shows or
 * hides the section header from the model's optional sectionInfo. It then flattens the model into
 * a title row, one row per post and a trailing read-more row, and hands that list to a fresh
 * adapter that forwards its clicks to the feed's SectionListener. The nested list gets its layout
 * manager only on the first bind of a view, so a recycled view keeps the one it has.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowDiscoveryTopicPostListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.renewal.discover.TopicPostRecommendListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

class TopicPostRecommendViewHolder(
    private val binding: RowDiscoveryTopicPostListBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.TopicPostRecommend, listener: OneFeedAdapter.SectionListener) {
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo!!.subTitle ?: "",
                    item.model.sectionInfo!!.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        val itemList = mutableListOf<TopicPostRecommendListAdapter.TopicPostRecommendItemable>()
        itemList.add(TopicPostRecommendListAdapter.Title(item.model.title))
        // Only the final post is flagged as last, so with three posts only index 2 gets true; with
        // no posts the list holds just the title and the read-more row.
        item.model.posts.forEachIndexed { index, dto ->
            itemList.add(TopicPostRecommendListAdapter.TopicPost(dto, index == item.model.posts.size - 1))
        }
        itemList.add(TopicPostRecommendListAdapter.ReadMore(item.model.id))
        // A new adapter is built on every bind, so no row state carries over from the item this
        // view showed before.
        binding.topicPostList.adapter = TopicPostRecommendListAdapter(itemList,
            object : TopicPostRecommendListAdapter.TopicPostRecommendListListener {
                override fun onClickTopicPost(topicPostDto: TopicPostDto) {
                    listener.onClickTopicPostRecommend(topicPostDto)
                }

                override fun onClickReadMore(moduleId: String) {
                    listener.onClickTopics(moduleId)
                }
            })

        if (binding.topicPostList.layoutManager == null) {
            binding.topicPostList.run {
                overScrollMode = View.OVER_SCROLL_NEVER
                layoutManager = NoInitScrollLinearLayoutManager(context)
                setHasFixedSize(true)
            }
        }
    }
}
