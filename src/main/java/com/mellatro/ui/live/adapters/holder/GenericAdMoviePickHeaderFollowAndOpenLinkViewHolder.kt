/*
 * Binds an ad movie pick header that either asks the user to follow the publisher before opening
 * the link or shows a plain call-to-action button. After the null checks it hands link setup to
 * the inherited configure, loads the publisher icon with request headers, and then lets
 * ViewHolderFollowActionListener.onNeedFollow choose the branch. Clicking the follow button
 * reports onGoFollow and then clears the need-to-follow flag through the same follow-action
 * listener.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewGenericAdMoviePickFollowAndOpenLinkListHeaderBinding
import com.mellatro.model.CallToAction
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.ui.news.adapters.ViewHolderFollowActionListener
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils

class GenericAdMoviePickHeaderFollowAndOpenLinkViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {
    private val binding = ViewGenericAdMoviePickFollowAndOpenLinkListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             cta: CallToAction?,
             forbiddenReason: ForbiddenReasonType,
             imageUtils: ImageUtils,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?,
             viewHolderFollowActionListener: ViewHolderFollowActionListener) {
        val context = binding.root.context
        // Returns before touching any view when news, movie or call to action is missing, so a
        // recycled row keeps whatever its previous bind left.
        if (news == null) return
        if (movie == null) return
        if (cta == null) return

        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }

        // The icon URL and its matching headers are built from the publisher id and passed
        // together to the image loader.
        val url = UrlUtils.convertUserIconUrl(news.publisherId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(url)
        binding.needToFollowIcon.bindImageUrl(url, true, customHeaders = headers)

        Logger.d("Glide4対応")
        binding.needToFollowBase.visibility = View.VISIBLE
        binding.needToFollowText.text = context.resources.getString(R.string.need_to_follow_media_text_new, news.publisher)

        // Each branch sets the follow base, the follow button and the body button, so a recycled
        // row never shows both actions.
        if (viewHolderFollowActionListener.onNeedFollow(forbiddenReason)) {
            binding.goBodyButton.visibility = View.GONE
            binding.followAndOpenLink.text = context.getText(R.string.follow_and_open_link)
            binding.followAndOpenLink.visibility = View.VISIBLE
            binding.followAndOpenLink.setOnClickListener {
                // Nothing happens without a listener, and the flag is cleared only after
                // onGoFollow has been called.
                if (listener != null) {
                    listener.onGoFollow()
                    viewHolderFollowActionListener.onSetNeedToFollow(false)
                }
            }
        } else {
            binding.needToFollowBase.visibility = View.GONE
            binding.followAndOpenLink.visibility = View.GONE
            binding.goBodyText.text = cta.label
            binding.goBodyButton.visibility = View.VISIBLE
            binding.goBodyButton.setOnClickListener {
                if (listener != null) listener.onGoBody()
            }
        }
    }
}
