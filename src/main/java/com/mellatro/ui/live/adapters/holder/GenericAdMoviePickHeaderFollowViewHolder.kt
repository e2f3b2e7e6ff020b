/*
 * Binds an ad movie pick header with an inline follow button for the publisher. The button is
 * hidden when SelfLogic reports that the publisher is already followed. Otherwise it is set up for
 * that publisher, hides itself after a successful follow and then notifies the listener's
 * onFollow. Link handling goes through the inherited configure.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.databinding.ViewGenericNewsAdMoviePickFollowListHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.logic.SelfLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.AbstractFollowButton

class GenericAdMoviePickHeaderFollowViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {
    private val binding = ViewGenericNewsAdMoviePickFollowListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        val context = binding.root.context
        if (news == null) return
        if (movie == null) return

        // Follow setup is skipped entirely when either the publisher id or the news payload is
        // null.
        if (news.publisherId != null && news.news != null) {
            if (SelfLogic.getInstance().isFollowing(news.publisherId!!)) {
                binding.followButton.gone()
            } else {
                binding.followButton.setUser(news.publisherId!!, true, FollowAt.SUMMARY_PAGE_HEADER)
                binding.followButton.setCallback(object : AbstractFollowButton.FollowCallback {
                    override fun onFollow() {
                        binding.followButton.gone()
                        listener?.onFollow()
                    }

                    override fun onUnFollow() {}
                })
            }
        }

        // Runs after the follow button setup, and also when that setup was skipped.
        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }
    }
}
