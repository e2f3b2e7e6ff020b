/*
 * Binds the footer button of a top-news block, labelled with nextPageLabel or, when that is empty,
 * a default string resource; a click writes this module's feed position into the model before
 * passing the model to the listener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowTopNewsFooterBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SectionListener
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopNews2Footer

class TopNews2FooterViewHolder(
    private val binding: RowTopNewsFooterBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: TopNews2Footer,
        listener: SectionListener,
        feedModulePosition: Int
    ) {
        binding.apply {
            importantNewListButton.text = if (item.model.labelInfo.nextPageLabel.isNotEmpty()) {
                item.model.labelInfo.nextPageLabel
            } else {
                root.context.getString(R.string.overall_news_button_title)
            }
            importantNewListButton.setOnClickListener {
                // Written at click time, so the listener always receives the position from the
                // latest bind.
                item.model.feedModulePosition = feedModulePosition
                listener.onClickImportantNewsList(item.model)
            }
        }
    }
}
