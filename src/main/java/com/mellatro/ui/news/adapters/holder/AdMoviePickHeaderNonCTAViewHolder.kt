/*
 * Binds a movie pick header row in a RecyclerView list from RowData. The row shows the title, the
 * duration and start-date attributes, the series name, the publisher icon and name, a sponsor
 * badge, and a summary that starts collapsed. bind takes the picked news and movie models out of
 * the row. Only when a link listener is given does it call configure, which fills the views and
 * resets the summary to its collapsed state. Tapping the shadow overlay expands the summary and
 * tells the listener. The collapsed line limit and ellipsize read from the inflated layout are
 * kept in fields, so each rebind can restore them after an earlier expansion.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsAdMoviePickUnknownListHeaderBinding
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils

class AdMoviePickHeaderNonCTAViewHolder(
    private val binding: ViewNewsAdMoviePickUnknownListHeaderBinding,
    private val context: Context,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These are read once from the inflated layout because expandSummaryText overwrites maxLines
     * and ellipsize. configureCollapsedSummaryText writes them back, so a recycled holder starts
     * collapsed again.
     */
    private val collapsedMaxLines = binding.collapsedSummaryText.maxLines
    private val collapsedEllipsize = binding.collapsedSummaryText.ellipsize

    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        // A row without a picked movie model leaves the holder untouched, including any click
        // handler set by an earlier bind.
        val pickedMovieNewsRowModel = row.pickedMovieNewsRowModel ?: return
        val pickedNews = pickedMovieNewsRowModel.pickedNewsModel
        val pickedMovie = pickedMovieNewsRowModel.pickedLiveMovieModel
        // With a null link listener no view is filled, but the shadow click handler below is still
        // set.
        linkClickListener?.let { configure(pickedNews, pickedMovie, context, listener, it) }

        binding.textShadow.setOnClickListener {
            expandSummaryText()
            listener?.onClickCollapsedMovieSummaryText()
        }
    }

    private fun configure(
        news: PickedNewsModel,
        movie: PickedLiveMovieModel,
        context: Context,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        binding.movieAttribute.text = context.getString(
            R.string.movie_pick_attributes,
            movie.duration, movie.movieStartDate
        )
        binding.newsTitleText.text = movie.title

        configurePublisherLayout(news, listener)
        configureCollapsedSummaryText(movie, linkClickListener)
        configureMovieSeriesName(movie)
    }

    /**
     * Removes the line limit and the ellipsis, adds 15dp of bottom padding and hides the shadow
     * overlay. Only configureCollapsedSummaryText brings back the collapsed limits.
     */
    private fun expandSummaryText() {
        binding.collapsedSummaryText.maxLines = Int.MAX_VALUE
        binding.collapsedSummaryText.ellipsize = null
        binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        binding.textShadow.visibility = View.GONE
    }

    private fun configureCollapsedSummaryText(
        movie: PickedLiveMovieModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        // A link movement method lets the links in the converted HTML summary respond to taps.
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.maxLines = collapsedMaxLines
        binding.collapsedSummaryText.ellipsize = collapsedEllipsize
        binding.textShadow.visibility = View.VISIBLE
        binding.collapsedSummaryText.text =
            HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)
        binding.collapsedSummaryText.visibility = View.VISIBLE
        // Show the full text right away when it already fits without truncation
        ViewUtils.setOnceOnGlobalLayoutListener(binding.collapsedSummaryText) {
            // This runs after layout, when the line count is known. If the summary already fits
            // within the collapsed limit, the shadow has nothing to hide, so the text is expanded
            // at once.
            if (!binding.collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    private fun configurePublisherLayout(
        model: PickedNewsModel,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {
        // With a publisher id the icon is loaded and tappable. Without one the click listener is
        // cleared, so a recycled row cannot open the publisher of the row it showed before.
        if (model.publisherId != null) {
            binding.publisherIcon.visibility = View.VISIBLE
            val mediaImageUrl = UrlUtils.convertUserIconUrl(model.publisherId, true, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(mediaImageUrl)
            binding.publisherIcon.bindImageUrl(
                url = mediaImageUrl,
                circle = true,
                headers = headers
            )
            Logger.d("Glide4対応")
            // The lambda reads publisherId again when tapped, and the !! relies on the null check
            // above.
            binding.publisherButtonBase.setOnClickListener { listener?.onSelectMedia(model.publisherId!!) }
        } else {
            binding.publisherIcon.visibility = View.GONE
            binding.publisherButtonBase.setOnClickListener(null)
        }
        // The sponsor badge is shown in gray only when a sponsor name exists.
        if (model.sponsorName == null) {
            binding.prView.visibility = View.GONE
        } else {
            binding.prView.visibility = View.VISIBLE
            binding.prView.setGray()
        }
        binding.publisherNameText.text = publisherName(model)
    }

    /**
     * Joins sponsor and publisher only when they differ. For example, publisher "A" with sponsor
     * "B" gives "B | A", sponsor "A" gives "A", and a null publisher gives "" whatever the sponsor
     * is.
     */
    private fun publisherName(model: PickedNewsModel): String {
        return if (model.publisher == null) {
            ""
        } else if (model.sponsorName != null && model.publisher != model.sponsorName) {
            "${model.sponsorName} | ${model.publisher}"
        } else {
            model.publisher!!
        }
    }

    private fun configureMovieSeriesName(movie: PickedLiveMovieModel) {
        // When the movie has no series, the label keeps whatever text it already had.
        val movieSeries = movie.movieSeries ?: return
        binding.movieSeriesName.text = movieSeries.title
    }
}
