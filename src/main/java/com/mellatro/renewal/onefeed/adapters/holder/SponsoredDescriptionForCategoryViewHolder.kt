/*
 * Shows a category's sponsored description in a feed row, leaving the text empty when the model's
 * description is null.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowCategorySponsoredDescriptionBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

class SponsoredDescriptionForCategoryViewHolder(
    private val binding: RowCategorySponsoredDescriptionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OneFeedAdapter.SponsoredDescriptionForCategory) {
        binding.sponsoredText.text = item.model.description ?: ""
    }
}
