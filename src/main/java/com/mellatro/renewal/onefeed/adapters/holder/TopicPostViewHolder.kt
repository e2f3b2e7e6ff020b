/*
 * Binds one feed row showing a single topic post: an optional section header, the author's avatar,
 * several text fields, like and comment counts and a strip of commenter icons. bind sets each of
 * these from the model on every call. The only interaction is a click on the content area, which
 * hands the whole item to the SectionListener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopicPostBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FacesImageView
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class TopicPostViewHolder(
    private val binding: RowTopicPostBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun getBinding() = binding

    fun bind(item: OneFeedAdapter.TopicPost, listener: OneFeedAdapter.SectionListener, feedModulePosition: Int) {
        // A missing subtitle or caption becomes an empty string; without sectionInfo the header is
        // set to gone and takes no space.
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
        // The avatar address is derived from the user id, and headers generated for that same
        // address are sent with the image request.
        val url = UrlUtils.convertUserIconUrl(item.model.user.userId, false, false, false)
        val options = ImageUtils.getInstance().generateHeaders(url)
        binding.user.bindImageUrl(url, true, urlHeaders = options)
        Logger.v("画像表示")
        binding.newPost.text =
            binding.root.context.getString(R.string.new_post_topic_title, item.model.user.displayName)
        binding.title.text = item.model.title
        binding.subTitle.text = item.model.topicName
        binding.comment.text = item.model.text
        binding.likeCount.text = item.model.likeCount.toString()
        binding.commentCount.text = item.model.commentCount.toString()
        // The faces view gets a display count of 4, no border and the model's commenter icon URLs.
        val commentAttribute = FacesImageView.Attribute.Builder()
            .displayCount(4)
            .isBorder(false)
            .urls(item.model.commentUserIconUrls)
            .build()
        binding.commentUsers.setParams(commentAttribute)
        binding.contentContainer.setOnClickListener {
            listener.onClickTopicPostDetail(item)
        }
    }
}
