/*
 * Binds a picked-movie row into a RecyclerView header that shows movie attributes, title,
 * publisher, series name and a summary that starts collapsed. bind returns early unless the row
 * has both a movie news model and a cta. It fills the content through configure, then wires taps
 * on the shadow or the text container to expand the summary, and a tap on read-more to the
 * listener's onGoBody. The collapsed line limit and ellipsize are read once at construction, so
 * each rebind can restore them before the summary is expanded again.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsAdMoviePickReadMoreListHeaderBinding
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions.bindImageUrl
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils

class AdMoviePickHeaderReadMoreViewHolder(
    private val binding: ViewNewsAdMoviePickReadMoreListHeaderBinding,
    private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from the inflated layout before any expansion sets maxLines to Integer.MAX_VALUE.
     * configureCollapsedSummaryText restores this value, so a recycled holder that was expanded
     * starts collapsed again.
     */
    private val collapsedMaxLines = binding.collapsedSummaryText.maxLines
    private val collapsedEllipsize = binding.collapsedSummaryText.ellipsize

    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        val movieNewsRowModel = row.pickedMovieNewsRowModel ?: return
        val newsModel = movieNewsRowModel.pickedNewsModel
        val movieModel = movieNewsRowModel.pickedLiveMovieModel
        val cta = row.cta ?: return

        // Content, publisher and summary are filled only when a link click listener is supplied.
        // With null, those views keep whatever an earlier bind left in them.
        linkClickListener?.let { configure(newsModel, movieModel, context, listener, it) }

        // The shadow and the text container share this listener, so a tap on either one expands
        // the text and reports the tap.
        val clickListener = View.OnClickListener {
            expandSummaryText()
            listener?.onClickCollapsedMovieSummaryText()
        }
        binding.textShadow.setOnClickListener(clickListener)
        binding.textContainer.setOnClickListener(clickListener)
        binding.readMore.text = cta.label
        binding.readMore.setOnClickListener { listener?.onGoBody() }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun configure(
        newsModel: PickedNewsModel,
        movieModel: PickedLiveMovieModel,
        context: Context,
        callback: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        binding.movieAttribute.text = context.getString(
            R.string.movie_pick_attributes,
            movieModel.duration,
            movieModel.movieStartDate
        )
        binding.newsTitleText.text = movieModel.title

        configurePublisherLayout(newsModel, callback)
        configureCollapsedSummaryText(movieModel, listener)
        configureMovieSeriesName(movieModel)
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun expandSummaryText() {
        // Unlimited lines with no ellipsize let the TextView show the whole summary. The 15 dp
        // bottom padding is converted to pixels for the device density.
        binding.collapsedSummaryText.maxLines = Integer.MAX_VALUE
        binding.collapsedSummaryText.setEllipsize(null)
        binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        binding.textShadow.visibility = View.GONE
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun configureCollapsedSummaryText(
        movieModel: PickedLiveMovieModel,
        listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        // LinkMovementMethod makes the spans produced from the converted HTML clickable.
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.maxLines = collapsedMaxLines
        binding.collapsedSummaryText.setEllipsize(collapsedEllipsize)
        binding.textShadow.visibility = View.VISIBLE
        binding.collapsedSummaryText.text = HtmlUtils.convertInvalidTagString(
            movieModel.summary,
            listener
        )
        binding.collapsedSummaryText.visibility = View.VISIBLE

        // Show the whole summary right away when it already fits without truncation
        ViewUtils.setOnceOnGlobalLayoutListener(binding.collapsedSummaryText) {
            if (!binding.collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun configurePublisherLayout(
        model: PickedNewsModel,
        callback: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {
        val publisherId = model.publisherId
        // With no publisher id, the icon is hidden and the click listener is cleared, so a
        // recycled holder does not keep the previous row's handler.
        if (publisherId != null) {
            binding.publisherIcon.visibility = View.VISIBLE
            val publisherIconUrl = UrlUtils.convertUserIconUrl(publisherId, true, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(publisherIconUrl)
            bindImageUrl(
                binding.publisherIcon, publisherIconUrl,
                headers = headers
            )
            Logger.d("Glide4\u5bfe\u5fdc")
            binding.publisherButtonBase.setOnClickListener {
                callback?.onSelectMedia(model.publisherId!!)
            }
        } else {
            binding.publisherIcon.visibility = View.GONE
            binding.publisherButtonBase.setOnClickListener(null)
        }
        if (model.sponsorName != null) {
            binding.prView.visibility = View.VISIBLE
            binding.prView.setGray()
        } else {
            binding.prView.visibility = View.GONE
        }

        binding.publisherNameText
            .setText(publisherName(model))
    }

    /**
     * Example: publisher "A" with sponsor "B" gives "B | A". A sponsor equal to the publisher, or
     * a null sponsor, gives "A". A null publisher gives an empty string whatever the sponsor is.
     */
    private fun publisherName(model: PickedNewsModel): String {
        return if (model.publisher == null) {
            ""
        } else if (model.sponsorName != null && model.publisher != model.sponsorName) {
            "${model.sponsorName} | ${model.publisher}"
        } else {
            model.publisher
        }
    }

    @Suppress("UsePropertyAccessSyntax")
    private fun configureMovieSeriesName(movieModel: PickedLiveMovieModel) {
        // With no series the method returns without touching the view, so the series name text
        // from an earlier bind stays visible.
        val movieSeries = movieModel.movieSeries ?: return

        binding.movieSeriesName.setText(movieSeries.title)
    }

}
