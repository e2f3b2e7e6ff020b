/*
 * Binds an ad movie pick header with a read-more button that is labelled from the call to action
 * and calls onGoBody on click. Link setup is delegated to the inherited configure first.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.databinding.ViewGenericAdMoviePickReadMoreListHeaderBinding
import com.mellatro.model.CallToAction
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener

class GenericAdMoviePickHeaderReadMoreViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {
    private val binding = ViewGenericAdMoviePickReadMoreListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             cta: CallToAction?,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        // Also returns early if the root view yields no context, before any model check.
        val context = binding.root.context ?: return
        if (news == null) return
        if (movie == null) return
        if (cta == null) return

        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }

        // The label is refreshed on every bind, and the new click listener replaces any earlier
        // one.
        binding.readMore.text = cta.label
        binding.readMore.setOnClickListener {
            if (listener != null) listener.onGoBody()
        }
    }
}
