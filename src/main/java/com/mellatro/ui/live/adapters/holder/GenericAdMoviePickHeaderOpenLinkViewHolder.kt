/*
 * Binds an ad movie pick header whose single open-link button shows the call-to-action label and
 * calls onGoBody when clicked, after link handling through the inherited configure.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.databinding.ViewGenericAdMoviePickOpenLinkListHeaderBinding
import com.mellatro.model.CallToAction
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener

class GenericAdMoviePickHeaderOpenLinkViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {

    private val binding = ViewGenericAdMoviePickOpenLinkListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             cta: CallToAction?,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        val context = binding.root.context
        if (news == null) return
        if (movie == null) return
        // The call to action is required because its label fills the button, and a null one leaves
        // the row untouched.
        if (cta == null) return

        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }

        binding.openLink.text = cta.label
        binding.openLink.setOnClickListener {
            // A click with no listener does nothing.
            if (listener != null) listener.onGoBody()
        }
    }
}
