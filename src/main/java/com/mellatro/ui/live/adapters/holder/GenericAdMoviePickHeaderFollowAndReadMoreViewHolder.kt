/*
 * Binds an ad movie pick header that offers follow-and-read-more when following is required, and
 * otherwise a body button labelled from the call to action. It runs the inherited configure for
 * link handling, loads the publisher icon with generated headers and shows the need-to-follow
 * text. ViewHolderFollowActionListener.onNeedFollow then decides which button remains. A follow
 * click calls onGoFollow and then marks follow as no longer needed through that same listener.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding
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

class GenericAdMoviePickHeaderFollowAndReadMoreViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {
    private val binding = ViewGenericAdMoviePickFollowAndReadMoreListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             cta: CallToAction?,
             imageUtils: ImageUtils,
             forbiddenReason: ForbiddenReasonType,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?,
             viewHolderFollowActionListener: ViewHolderFollowActionListener) {
        val context = binding.root.context
        // Any missing model ends the bind with no view changes, including the publisher icon and
        // text.
        if (news == null) return
        if (movie == null) return
        if (cta == null) return

        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }

        // The headers are generated for the exact URL being loaded, so the image request carries
        // them.
        val url = UrlUtils.convertUserIconUrl(news.publisherId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(url)
        binding.needToFollowIcon.bindImageUrl(url, true, customHeaders = headers)

        Logger.d("Glide4対応")

        binding.needToFollowBase.visibility = View.VISIBLE
        binding.needToFollowText.text = context.resources.getString(R.string.need_to_follow_media_text_new, news.publisher)

        // Both branches set the follow base, the follow button and the body button explicitly,
        // which keeps recycled rows consistent whichever branch ran before.
        if (viewHolderFollowActionListener.onNeedFollow(forbiddenReason)) {
            binding.goBodyButton.visibility = View.GONE
            binding.followAndReadMore.text = context.getText(R.string.follow_and_read_more)
            binding.followAndReadMore.visibility = View.VISIBLE
            binding.followAndReadMore.setOnClickListener {
                if (listener != null) {
                    listener.onGoFollow()
                    viewHolderFollowActionListener.onSetNeedToFollow(false)
                }
            }
        } else {
            binding.needToFollowBase.visibility = View.GONE
            binding.followAndReadMore.visibility = View.GONE
            // The body button label comes from the call to action, and clicking it calls onGoBody
            // when a listener exists.
            binding.goBodyText.text = cta.label
            binding.goBodyButton.visibility = View.VISIBLE
            binding.goBodyButton.setOnClickListener {
                if (listener != null) listener.onGoBody()
            }
        }
    }
}
