/*
 * Binds the header of a non-ad movie pick summary: schedule line, title, expandable summary with
 * clickable links, series name, sponsored badge and an optional read-more button. Unlike the ad
 * headers, it extends RecyclerView.ViewHolder directly and does its own link setup on the summary
 * text. The read-more button follows the news item's call to action and reports its URL through
 * onClickReadMore.
 */
package com.mellatro.ui.live.adapters.holder

import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.databinding.ViewGenericMoviePickSummaryListHeaderBinding
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.video.SponsoredType
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.util.HtmlUtils

class GenericMoviePickHeaderViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

    private val binding = ViewGenericMoviePickSummaryListHeaderBinding.bind(containerView)

    private fun configureReadMoreButton(news: PickedNewsModel?, listener: GenericMoviePickSummaryListener?) {
        // Null news leaves the button as it was, news without a call to action hides it, and
        // otherwise the button is shown with the action's label.
        if (news == null) {
            // do nothing
        } else if (!news.existsCallToAction()) {
            binding.readMoreButton.visibility = View.GONE
        } else {
            binding.readMoreButton.visibility = View.VISIBLE
            binding.readMoreLabel.text = news.getCallToActionLabel()
            binding.readMoreButton.setOnClickListener {
                // The URL is read at click time, and onClickReadMore runs only when both the
                // listener and the URL are non-null.
                val url = news.getCallToActionUrl()
                listener?.let {
                    url?.run {
                        it.onClickReadMore(this)
                    }
                }
            }
        }
    }

    fun bind(news: PickedNewsModel?,
             movie: PickedLiveMovieModel?,
             listener: GenericMoviePickSummaryListener?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        val context = binding.root.context
        if (news == null) return
        if (movie == null) return

        // Duration and start date are formatted into one string resource.
        binding.onAirDateDescription.text = context.getString(R.string.movie_pick_attributes, movie.duration, movie.movieStartDate)
        binding.newsTitleText.text = movie.title
        binding.expandCollapseText.expandableText.text = movie.summary
        // LinkMovementMethod makes the link spans in the converted summary respond to taps.
        binding.expandCollapseText.expandableText.movementMethod = LinkMovementMethod.getInstance()
        binding.expandCollapseText.expandableText.text = HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)

        val movieSeries = movie.movieSeries
        // Without a series, the series name keeps its previous text.
        if (movieSeries != null) {
            binding.movieSeriesName.text = movieSeries.title
        }

        val sponsoredType = movie.sponsoredType
        // Sponsored types other than NONE and SPONSORED leave the badge visibility unchanged.
        when (sponsoredType) {
            SponsoredType.NONE -> binding.videoSponsored.visibility = View.GONE
            SponsoredType.SPONSORED -> binding.videoSponsored.visibility = View.VISIBLE
            else -> {}
        }

        configureReadMoreButton(news, listener)
    }
}
