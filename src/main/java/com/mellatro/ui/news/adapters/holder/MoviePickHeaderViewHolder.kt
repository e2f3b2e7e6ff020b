/*
 * Binds the header of a picked movie summary from the row's pickedMovieNewsRowModel. Publisher
 * icon, name and PR label come from its pickedNewsModel, while attributes, title, series and
 * summary come from pickedLiveMovieModel. The summary starts collapsed, and tapping the shadow
 * expands it and notifies the listener. The read-more button is set up last from the same news
 * model.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsMoviePickSummaryListHeaderBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils

class MoviePickHeaderViewHolder(
        private val context: Context,
        private val binding: ViewNewsMoviePickSummaryListHeaderBinding,
        private var news: PickedNewsModel?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * With no publisher it falls back to the userName of the constructor news, not of the
     * argument. With a sponsor that differs from the publisher it returns "sponsor | publisher",
     * so sponsor A and publisher B give "A | B"; otherwise it returns the publisher alone.
     */
    private fun publisherName(news: PickedNewsModel): String? {
        return if (news.publisher == null) this.news?.userName
        else if (news.sponsorName != null && news.publisher != news.sponsorName) news.sponsorName + " | " + news.publisher else news.publisher
    }

    private fun configureReadMoreButton(news: PickedNewsModel?,
                                        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        if (news == null) return
        // Without a call to action the button is hidden, but a null callToActionUrl returns
        // without changing visibility at all.
        if (!news.existsCallToAction()) {
            binding.readMoreButton.visibility = View.GONE
            return
        }
        val callToActionUrl = news.callToActionUrl ?: return

        binding.readMoreButton.visibility = View.VISIBLE
        // The external-link icon is hidden for URLs starting with /news and shown for any other
        // URL.
        binding.icExternalLink.visibility = if (callToActionUrl.startsWith("/news")) View.GONE else View.VISIBLE
        binding.readMoreLabel.text = news.callToActionLabel
        binding.readMoreButton.setOnClickListener { v: View? ->
            news.callToActionUrl?.let {
                listener?.onClickReadMore(it)
            }
        }
    }

    fun bind(row: RowData,
             listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
             linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?) {
        val model = row.pickedMovieNewsRowModel ?: return
        val news = model.pickedNewsModel
        val pickedLiveMovieModel = model.pickedLiveMovieModel

        // Made visible first so a recycled holder is reset, then hidden again when publisherId or
        // news is missing.
        binding.publisherBase.visibility = View.VISIBLE
        if (news.publisherId != null && news.news != null) {
            val url = UrlUtils.convertUserIconUrl(news.publisherId, true, false, false)
            val glideUrl = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.publisherIcon, url, isCircle = true, headers = glideUrl)
            Logger.d("Glide4対応")
        } else {
            binding.publisherBase.visibility = View.GONE
        }

        // The PR label appears, drawn in gray, for any non-empty sponsorName.
        if (!TextUtils.isEmpty(news.sponsorName)) {
            binding.prView.setGray()
            binding.prView.visibility = View.VISIBLE
        } else {
            binding.prView.visibility = View.GONE
        }

        binding.movieAttribute.text = context.getString(R.string.movie_pick_attributes, pickedLiveMovieModel.duration, pickedLiveMovieModel.movieStartDate)
        binding.newsTitleText.text = pickedLiveMovieModel.title
        binding.publisherNameText.text = publisherName(news)
        // Links in the converted summary respond to taps only with a LinkMovementMethod set on the
        // text view.
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.text = HtmlUtils.convertInvalidTagString(pickedLiveMovieModel.summary, linkClickListener)
        binding.collapsedSummaryText.visibility = View.VISIBLE
        pickedLiveMovieModel.movieSeries?.let {
            binding.movieSeriesName.text = it.title
        }
        // Expanding removes the line limit and the ellipsis, adds 15dp of bottom padding and hides
        // the shadow; nothing in this holder collapses the text again.
        binding.textShadow.setOnClickListener {
            binding.collapsedSummaryText.maxLines = Integer.MAX_VALUE
            binding.collapsedSummaryText.ellipsize = null
            binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
            binding.textShadow.visibility = View.GONE
            listener?.onClickCollapsedMovieSummaryText()
        }
        configureReadMoreButton(news, listener)
    }
}
