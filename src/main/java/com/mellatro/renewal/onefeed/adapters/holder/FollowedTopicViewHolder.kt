/*
 * Fills one followed-topic row from the adapter's FollowedTopic item, taking every author detail
 * from the first entry of the topic's topComments. It builds a profile attribute for
 * followedTopicProfile, loads the picker's icon into followedTopicUserIcon, then sets the title,
 * body and user name text.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowFollowedTopicBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.BindingConversions
import com.mellatro.util.UrlUtils

class FollowedTopicViewHolder(private val binding: RowFollowedTopicBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.FollowedTopic, listener: OneFeedAdapter.SectionListener) {
        val topic = item.followedTopic

        // topComments[0] is read many times, so the list must hold at least one comment or bind
        // throws IndexOutOfBoundsException. A null displayName or a missing badge falls back to an
        // empty string.
        val profileAttr = SimpleUserProfileView.Attribute.Builder()
            .displayName(topic.topComments[0].picker.displayName ?: "")
            .icon(topic.topComments[0].picker.user)
            .proBadge(topic.topComments[0].picker.badges.firstOrNull()?.badge ?: "")
            .publisher(
                if (topic.topComments[0].picker.displayTitle != null) {
                    topic.topComments[0].picker.displayTitle + topic.topComments[0].picker.company
                } else {
                    ""
                }
            ).updated(topic.topComments[0].picked)
            .icon(R.drawable.ic_monday_oval)
            .build()
        binding.followedTopicProfile.setParams(profileAttr)
        BindingConversions.bindImageUrl(
            binding.followedTopicUserIcon,
            UrlUtils.convertUserIconUrl(topic.topComments[0].picker.user, false, false, false),
            true
        )
        Logger.d("Glide4対応")

        binding.followedTopicTitle.text = topic.title
        // The body text is a fixed string and does not come from the topic.
        binding.followedTopicBody.text = "新型コロナについての国内外のニュースをまとめています。"
        binding.followedTopicUserName.text = topic.topComments[0].picker.displayName
    }
}
