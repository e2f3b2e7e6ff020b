/*
 * Fills the common views of an ad movie pick header from a news item and its movie. The text views
 * get the attributes line, title and series name, and the summary gets links routed through the
 * supplied listener. The publisher icon and button are set up only when the news has a publisher
 * id. The PR badge and the publisher label reflect the sponsor.
 */
package com.mellatro.ui.live.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.library.bookSummary.view.ExpandCollapseTextView
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.live.adapters.GenericMoviePickSummaryListener
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.view.widget.PRView

/**
 * Part shared by the ad movie headers: start date, title, summary, series name and publisher.
 * Views missing from a header's layout are skipped.
 */
abstract class GenericAdMoviePickHeaderViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

    fun configure(news: PickedNewsModel,
                  movie: PickedLiveMovieModel,
                  context: Context,
                  listener: GenericMoviePickSummaryListener?,
                  linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener) {
        // The attributes line formats the movie's duration and start date into one string
        // resource.
        itemView.findViewById<TextView>(R.id.onAirDateDescription)?.text =
                context.getString(R.string.movie_pick_attributes, movie.duration, movie.movieStartDate)
        itemView.findViewById<TextView>(R.id.news_title_text)?.text = movie.title
        itemView.findViewById<ExpandCollapseTextView>(R.id.expandCollapseText)?.expandableText?.apply {
            // LinkMovementMethod makes the links produced from the summary respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            text = HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)
        }
        // The series name is written only when the movie has a series.
        movie.movieSeries?.let { itemView.findViewById<TextView>(R.id.movie_series_name)?.text = it.title }

        val publisherId = news.publisherId
        val publisherIcon = itemView.findViewById<ImageView>(R.id.publisher_icon)
        // Without a publisher id the icon is hidden and no click listener is set on the publisher
        // button.
        if (publisherId != null) {
            publisherIcon?.let { ImageUtils.getInstance().loadRoundedUserIcon(it, publisherId, true) }
            itemView.findViewById<View>(R.id.publisher_button_base)?.setOnClickListener {
                listener?.onSelectMedia(publisherId)
            }
        } else {
            publisherIcon?.visibility = View.GONE
        }
        itemView.findViewById<PRView>(R.id.pr_view)?.apply {
            // A sponsor name turns the PR badge on, in gray.
            if (news.sponsorName != null) {
                visibility = View.VISIBLE
                setGray()
            } else {
                visibility = View.GONE
            }
        }
        // The sponsor comes first only when it differs from the publisher: "A | B".
        val publisher = news.publisher ?: ""
        // For example, publisher "P" with sponsor "S" gives "S | P", sponsor "P" gives "P", and a
        // null publisher gives "" whatever the sponsor.
        itemView.findViewById<TextView>(R.id.publisher_name_text)?.text =
                if (news.publisher != null && news.sponsorName != null && news.sponsorName != publisher) {
                    news.sponsorName + " | " + publisher
                } else publisher
    }
}
