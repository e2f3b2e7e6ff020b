/*
 * Fills one recommended-picker row from item.recommend. It loads the user's icon with request
 * headers built for that icon URL, then shows the display name, title and follower count. The pro
 * badge is shown or hidden per user, and the follow control is bound to the user id. A row click
 * reports the user id and item.index to the listener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowInnerRecommendedPickerBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.adapters.RecommendContentsAdapter
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt

class PickerViewHolder(private val context: Context, private val binding: RowInnerRecommendedPickerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: RecommendContentsAdapter.RecommendPicker, recommendPickerListener: RecommendContentsAdapter.RecommendContentsListListener) {
        val recommend = item.recommend

        val url = UrlUtils.convertUserIconUrl(recommend.user.userId, false,
                false, false)
        // Headers are generated from the same URL that is bound next, so the icon request carries
        // headers matched to it.
        val headers = ImageUtils.getInstance().generateHeaders(url)
        BindingConversions.bindImageUrl(binding.userIcon, url,
                true, false,
                Priority.NORMAL, null, null, null,
                headers, null, null, null, null, null, null, false)
        Logger.v("画像表示")
        binding.displayName.text = recommend.user.displayName
        // Both branches set the badge's visibility because a recycled holder may still show the
        // badge from the previous user it displayed.
        if (recommend.user.isPro) {
            binding.proBadge.show()
            // Only the first badge's image is used; when the user has no badges, an empty URL is
            // bound instead.
            BindingConversions.bindImageUrl(binding.proBadge, recommend.user.badges.firstOrNull()?.imageUrl ?: "")
            Logger.v("画像表示")
        } else {
            binding.proBadge.gone()
        }
        binding.jobAndUpdated.text = recommend.user.displayTitle
        // The follower_count string resource is formatted with followerCount as its argument.
        binding.follower.text = context.getString(R.string.follower_count, recommend.followerCount)
        binding.followContainer.setUser(recommend.user.userId, true, FollowAt.ONE_FEED)
        // The listener is replaced on each bind, so a click always reports the current item's user
        // id and index.
        binding.container.setOnNotTwiceClickListener { recommendPickerListener.onClickRecommendContents(recommend.user.userId, item.index) }
    }
}
