package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowCategoryListDividerBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

/**
 * The divider between the categories of the feed; its layout draws it, nothing is bound.
 */
class DividerForCategoryViewHolder(
    binding: RowCategoryListDividerBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.DividerForCategory) {
    }
}
