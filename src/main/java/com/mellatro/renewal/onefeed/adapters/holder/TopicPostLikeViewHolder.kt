/*
 * Binds a feed row in which one user liked a topic post. The liker's profile shows the like date,
 * and the post author's profile shows the post's creation date. Below them come the post's topic
 * name, title and text. Both profiles take their follow state from the SelfLogic singleton at bind
 * time. Taps on the liker's menu and on the post container go to the SectionListener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowTopicPostLikeBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.SelfLogic
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView

class TopicPostLikeViewHolder(val binding: RowTopicPostLikeBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            item: OneFeedAdapter.TopicPostLike,
            listener: OneFeedAdapter.SectionListener,
            feedModulePosition: Int
    ) {

        // The section header is hidden on every bind of this row.
        binding.sectionHeader.gone()
        val likeUser = item.model.likeUser

        val likedUserAttribute = SimpleUserProfileView.Attribute.Builder()
                .displayName(likeUser.displayName)
                .proBadge(likeUser.badges.firstOrNull()?.imageUrl ?: "")
                .publisher(likeUser.displayTitle)
                .icon(likeUser.userId)
                .updated(item.model.likeDate)
                .build()

        binding.likedMenuContainer.setOnNotTwiceClickListener {
            listener.onClickUserMenu(likeUser)
        }

        // isFollowing is evaluated here, once per bind, and passed to the profile view as a plain
        // Boolean.
        binding.likedProfile.setParams(likedUserAttribute, SelfLogic.getInstance().isFollowing(likeUser.userId))

        val postUser = item.model.post.postUser
        val postUserAttribute = SimpleUserProfileView.Attribute.Builder()
                .displayName(postUser.displayName)
                .proBadge(postUser.badges.firstOrNull()?.imageUrl ?: "")
                .publisher(postUser.displayTitle)
                .icon(postUser.userId)
                .updated(item.model.post.created)
                .build()
        binding.topicPostProfile.setParams(postUserAttribute, SelfLogic.getInstance().isFollowing(postUser.userId))

        binding.topicName.text = item.model.post.topicName

        binding.title.text = item.model.post.title

        binding.text.text = item.model.post.text

        // The whole row item, not only its post, is handed to onClickTopicPostDetail.
        binding.topicPostContainer.setOnNotTwiceClickListener {
            listener.onClickTopicPostDetail(item)
        }
    }
}
