/*
 * Binds a picked movie and its news item into a header row of a recycler list. configure fills the
 * date line, title, publisher row, collapsed summary and series name from the two models. The
 * summary starts collapsed. After its first layout pass, a one-shot listener checks whether the
 * text is cut off and, if not, calls expandSummaryText, which drops the line limit and hides the
 * shadow. Views are found lazily from containerView on first use, and subclasses may override
 * configure or expandSummaryText.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.ViewUtils
import com.mellatro.view.widget.PRView

import kotlinx.android.extensions.LayoutContainer

abstract class AdMoviePickHeaderViewHolder(override val containerView: View)
    : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    private val startDate by lazy { containerView.findViewById<TextView>(R.id.start_date) }
    private val newsTitleText by lazy { containerView.findViewById<TextView>(R.id.news_title) }
    private val movieSeriesName by lazy {
        containerView.findViewById<TextView>(R.id.
            movie_series_name)
    }

    private val publisherIcon by lazy { containerView.findViewById<ImageView>(R.id.publisherIcon) }
    private val publisherButtonBase by lazy {
        containerView.findViewById<LinearLayout>(R.id
            .publisher_button_base)
    }
    private val publisherNameText by lazy {
        containerView.findViewById<TextView>(R.id.publisher_name_text)
    }
    private val collapsedSummaryText by lazy {
        containerView.findViewById<TextView>(R.id.collapsed_summary_text)
    }
    /**
     * Unlike the other views this one is public, so code outside the class can reach the shadow
     * overlay that expandSummaryText hides.
     */
    val textShadow: View by lazy { containerView.findViewById<View>(R.id.text_shadow) }
    private val prView by lazy { containerView.findViewById<PRView>(R.id.pr_view) }

    open fun configure(
        news: PickedNewsModel,
        movie: PickedLiveMovieModel,
        context: Context,
        listener: CommentBottomSheetAdapter
            .NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod
            .HookableLinkMovementMethodListener
    ) {
        // The string resource takes two format arguments: the duration first, then the start date.
        startDate.text = context.getString(
            R.string.movie_pick_attributes,
            movie.duration, movie.movieStartDate
        )
        newsTitleText.text = movie.title
        configurePublisherLayout(news, listener)
        configureCollapsedSummaryText(movie, linkClickListener)
        configureMovieSeriesName(movie)
    }

    open fun expandSummaryText() {
        // Lifting the line cap and clearing the ellipsis shows the whole summary. The 15 dp bottom
        // padding is converted to pixels before use.
        collapsedSummaryText.maxLines = Int.MAX_VALUE
        collapsedSummaryText.ellipsize = null
        collapsedSummaryText.setPadding(0,
            0, 0, PixelCalculator.dpToPixel(15))
        textShadow.visibility = View.GONE
    }

    private fun configureCollapsedSummaryText(
        movie: PickedLiveMovieModel,
        listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        // This lets the link spans in the converted summary respond to taps.
        collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        collapsedSummaryText.text =
            HtmlUtils.convertInvalidTagString(movie.summary, listener)
        collapsedSummaryText.visibility = View.VISIBLE
        // Truncation can only be measured after layout, so the check waits for the first global
        // layout. If the text already fits within its line limit, it is expanded straight away.
        ViewUtils.setOnceOnGlobalLayoutListener(collapsedSummaryText) {
            if (!collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    private fun configurePublisherLayout(
        model: PickedNewsModel,
        minorCommentListener: CommentBottomSheetAdapter
            .NewsSummaryCommentListener2?
    ) {
        // With no publisher id, the icon is hidden and no click listener is set. When the listener
        // argument is null, a tap does nothing.
        if (model.publisherId != null) {
            ImageUtils.getInstance().loadRoundedUserIcon(
                publisherIcon,
                model.publisherId!!,
                true
            )
            publisherButtonBase.setOnClickListener {
                minorCommentListener?.onSelectMedia(model.publisherId!!)
            }
        } else {
            publisherIcon.visibility = View.GONE
        }
        // A non-null sponsor name shows the PR marker in gray.
        if (model.sponsorName != null) {
            prView.visibility = View.VISIBLE
            prView.setGray()
        } else {
            prView.visibility = View.GONE
        }
        publisherNameText.text = publisherName(model)
    }

    private fun publisherName(model: PickedNewsModel): String {
        if (model.publisher == null) return ""

        // Example: sponsor "A" with publisher "B" gives "A | B". When the sponsor is null or
        // equals the publisher, only the publisher is shown.
        return if (model.sponsorName != null && model.publisher!! != model.sponsorName!!) {
            model.sponsorName + " | " + model.publisher!!
        } else model.publisher!!
    }

    private fun configureMovieSeriesName(movie: PickedLiveMovieModel) {
        // The text is set only when the movie has a series.
        movie.movieSeries?.let {
            movieSeriesName.text = it.title
        }
    }
}
