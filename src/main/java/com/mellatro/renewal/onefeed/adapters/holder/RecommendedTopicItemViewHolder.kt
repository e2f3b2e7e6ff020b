/*
 * Binds one topic card inside the recommended-topics carousel: it fills the member count, name and
 * icon from the item's dto and reports taps with the item and its position.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowInnerRecommendedTopicBinding
import com.mellatro.renewal.onefeed.adapters.RecommendedTopicListAdapter
import com.mellatro.ui.bindImageUrl

/**
 * 「おすすめのトピック」内の各項目のビュー
 */
class RecommendedTopicItemViewHolder(val binding: RowInnerRecommendedTopicBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: RecommendedTopicListAdapter.RecommendTopicItem,
        position: Int,
        recommendItemListener: RecommendedTopicListAdapter.RecommendedTopicListListener
    ) {
        // The member count is formatted into the topic_member string resource.
        binding.topicMember.text =
            binding.root.context.getString(R.string.topic_member, item.dto.memberCounts)
        binding.topicTitle.text = item.dto.name
        binding.topicImage.bindImageUrl(item.dto.iconImageUrl, true, false)

        // position is captured at bind time, so a tap reports the position the card had when it
        // was last bound.
        binding.topicContainer.setOnClickListener {
            recommendItemListener.onClickTopic(
                itemable = item,
                carouselPosition = position
            )
        }
    }
}
