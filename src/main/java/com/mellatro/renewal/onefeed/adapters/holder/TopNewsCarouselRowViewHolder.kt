/*
 * Binds one top-news carousel cell. It loads the article image or a dummy drawable, then picks a
 * title prefix and label from the article's flash and premium flags. It also fills the pick count,
 * publisher and date, and asks for three picker faces. Taps on the card and on the pick button go
 * to the TopNewsListener passed in with each bind. The listeners, image and title are set again on
 * every bind.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopNewsCarouselBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.TopNewsListAdapter
import com.mellatro.renewal.onefeed.widget.FacesImageView
import com.mellatro.renewal.onefeed.widget.LockImageView
import com.mellatro.ui.bindImageUrl

class TopNewsCarouselRowViewHolder(private val binding: RowTopNewsCarouselBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: TopNewsListAdapter.TopNews,
        listener: TopNewsListAdapter.TopNewsListener,
    ) {
        val article = item.article
        with(article) {
            // A null or empty image URL still goes through bindImageUrl, with an empty URL, the
            // dummy news drawable as fallback and high priority, rather than skipping the image
            // load.
            if (image.isNullOrEmpty()) {
                val drawable = ResourcesCompat.getDrawable(
                    binding.topNewsImage.resources,
                    R.drawable.ic_image_news_dummy,
                    null
                )
                binding.topNewsImage.bindImageUrl(
                    url = "",
                    fallback = drawable,
                    priority = Priority.HIGH,
                )
                Logger.d("Glide4対応")
            } else {
                binding.topNewsImage.bindImageUrl(url = article.image ?: "")
                Logger.d("Glide4対応")
            }
            when {
                // Branch order matters. An article that is both flash and premium takes this
                // branch, so the newest label shows and the premium container is hidden.
                flash -> {
                    binding.newestLabelContainer.show()
                    binding.premiumContainer.gone()
                    // The flash prefix is one ideographic space plus six ASCII spaces. The premium
                    // prefix is one ideographic space plus one ASCII space. So the title starts
                    // further in when the newest label is shown.
                    binding.topNewsTitle.text = "\u3000      ${article.title}"
                }
                premium -> {
                    binding.newestLabelContainer.gone()
                    binding.topNewsTitle.text = "\u3000 ${article.title}"
                    // A null forbidden reason reaches the lock view as ForbiddenReasonType.NONE.
                    val lockParams = LockImageView.Attribute.Builder()
                        .forbiddenReason(
                            forbiddenReason ?: ForbiddenReasonType.NONE
                        )
                        .premium(premium).build()
                    binding.premiumContainer.setParams(lockParams)
                }
                else -> {
                    binding.topNewsTitle.text = article.title
                    binding.newestLabelContainer.gone()
                    binding.premiumContainer.gone()
                }
            }
            binding.topNewsPickCount.text = pickCount.toString()
            binding.publisher.text = publisherName
            binding.mediaAndUpdated.setDate(published)
            binding.topNewsCarouselContainer.setOnNotTwiceClickListener {
                listener.onClickModule(article)
            }
            binding.pickButtonContainer.setOnNotTwiceClickListener {
                listener.onClickPick(newsId)
            }
        }

        // The faces row is asked for three faces from the article's pickerIds, drawn without a
        // border.
        val params = FacesImageView.Attribute.Builder()
            .displayCount(3)
            .isBorder(false)
            .userIds(item.article.pickerIds)
            .build()
        binding.topNewsUsers.setParams(params)
    }
}
