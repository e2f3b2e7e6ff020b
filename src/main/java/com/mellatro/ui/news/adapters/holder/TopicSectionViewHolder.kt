/*
 * Binds the topic section of the news summary list and picks its layout from the number of topics.
 * With exactly one topic, a single card shows the topic's icon, name and member count, and a tap
 * on it forwards the topic's nameId to the listener. With any other count, a new
 * TopicCarouselAdapter is set on a horizontal RecyclerView, and its taps are relayed to the same
 * listener method.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsSummaryTopicBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.TopicCarouselAdapter
import com.mellatro.ui.news.data.RowData

class TopicSectionViewHolder(
    private val binding: RowNewsSummaryTopicBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
    ) {
        // A row with no topic section entity is skipped and keeps its previous contents.
        val topicSectionViewEntity = row.topicSectionViewEntity ?: return
        binding.sectionTitle.setText(topicSectionViewEntity.sectionTitle)

        if (topicSectionViewEntity.topics.size == 1) {
            binding.moderatorComponentSingle.show()
            binding.topicHorizontalRecyclerView.gone()
            binding.topicPageControlView.gone()
            val entity = topicSectionViewEntity.topics.first()
            BindingConversions.bindImageUrl(
                binding.topicImage,
                entity.iconImageUrl,
                true
            )
            Logger.d("Glide4対応")
            binding.topicName.setText(entity.name)
            // The count uses the default locale's grouping separators, so 12345 becomes "12,345"
            // in an English locale.
            binding.memberText.setText(
                binding.root.context.getString(
                    R.string.news_summary_topic_member_count,
                    String.format("%,d", entity.memberCounts)
                )
            )
            binding.moderatorComponentSingle.setOnClickListener {
                listener?.onClickTopic(entity.nameId)
            }
        } else {
            // Zero topics also take this branch and give an empty carousel.
            binding.moderatorComponentSingle.gone()
            binding.topicHorizontalRecyclerView.show()
            val adapter = TopicCarouselAdapter(
                topicSectionViewEntity,
                object : TopicCarouselAdapter.TopicCarouselAdapterListener {
                    override fun onClickTopic(nameId: String) {
                        listener?.onClickTopic(nameId)
                    }
                }
            )

            // Setup runs only the first time the view is bound, because repeating it on a recycled
            // holder would add another 16-unit item decoration on each bind.
            if (binding.topicHorizontalRecyclerView.layoutManager == null) {
                binding.topicHorizontalRecyclerView.apply {
                    setLayoutManager(
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    )
                    overScrollMode = View.OVER_SCROLL_NEVER
                    addItemDecoration(CarouselItemDecoration(16))
                    setHasFixedSize(true)
                }
            }
            // A new adapter is built on every bind and replaces the previous one.
            binding.topicHorizontalRecyclerView.setAdapter(adapter)
            // The page indicator appears only for three or more topics, and with fewer it is
            // hidden.
            if (topicSectionViewEntity.topics.size > 2) {
                binding.topicPageControlView.show()
                binding.topicPageControlView.attachTo(binding.topicHorizontalRecyclerView)
            } else {
                binding.topicPageControlView.gone()
            }
        }
    }
}
