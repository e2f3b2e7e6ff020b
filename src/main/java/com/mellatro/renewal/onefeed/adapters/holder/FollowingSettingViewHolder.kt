/*
 * Binds the following-settings row: a tap on its container calls the section listener's
 * onClickFollowing, and the top divider is hidden for one content type and category pair.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowFollowingSettingBinding
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter

class FollowingSettingViewHolder(private val binding: RowFollowingSettingBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        listener: OneFeedAdapter.SectionListener,
        type: OneFeedFragment.ContentType,
        categoryId: String?
    ) {
        binding.settingButtonContainer.setOnClickListener { listener.onClickFollowing() }
        // Hides dividerTop only when the type is MY_NEWS_B and categoryId equals that type's theme
        // id; in every other case its visibility is left as it is.
        if (type == OneFeedFragment.ContentType.MY_NEWS_B && categoryId == OneFeedFragment.ContentType.getThemeId(
                OneFeedFragment.ContentType.MY_NEWS_B
            )
        ) {
            binding.dividerTop.isVisible = false
        }
    }
}
