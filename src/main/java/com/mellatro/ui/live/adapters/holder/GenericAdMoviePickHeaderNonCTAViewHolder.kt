/*
 * Binds an ad movie pick header with no call-to-action button. After checking that news and movie
 * are present, it only passes them, the context and both listeners to the inherited configure.
 */
package com.mellatro.ui.live.adapters.holder

import android.view.View

import com.mellatro.databinding.ViewGenericAdMoviePickUnknownListHeaderBinding
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener

class GenericAdMoviePickHeaderNonCTAViewHolder(containerView: View) :
        GenericAdMoviePickHeaderViewHolder(containerView) {

    private val binding = ViewGenericAdMoviePickUnknownListHeaderBinding.bind(containerView)

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        val context = binding.root.context
        if (news == null) return
        if (movie == null) return

        // Without a link click listener the bind changes nothing on the view.
        linkClickListener?.let {
            configure(news, movie, context, listener, it)
        }
    }
}
