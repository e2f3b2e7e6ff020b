/*
 * Binds a list header row for a picked movie news item, showing the movie's details, a collapsible
 * HTML summary, the publisher's info and a follow button for the publisher. bind first sets up the
 * follow button from the current user's follow state. When a link listener is supplied, it then
 * fills the text views through configure. Last, it wires the shadow tap that expands the summary.
 * The collapsed limits come from the layout at construction and are restored on each summary
 * setup, and expandSummaryText removes them on a tap or when layout shows the text already fits.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsAdMoviePickFollowListHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.isTruncated
import com.mellatro.logic.SelfLogic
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
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.AbstractFollowButton

class AdMoviePickHeaderFollowViewHolder(
    private val binding: ViewNewsAdMoviePickFollowListHeaderBinding, private val context: Context
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The layout's collapsed limits are kept so each bind can undo an earlier expansion that set
     * maxLines to Int.MAX_VALUE and cleared ellipsize.
     */
    private val collapsedMaxLines = binding.collapsedSummaryText.maxLines
    private val collapsedEllipsize = binding.collapsedSummaryText.ellipsize

    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        // A row without a picked movie model returns before any view is touched.
        val model = row.pickedMovieNewsRowModel ?: return
        val news = model.pickedNewsModel
        val movie = model.pickedLiveMovieModel

        // publisherをフォローしていない場合はボタンを出す
        if (news.publisherId != null && news.news != null) {
            // A publisher the user already follows gets no button. Otherwise the button is set up
            // for this publisher with the summary page header as the follow origin, and a
            // successful follow hides it and notifies listener.
            if (SelfLogic.getInstance().isFollowing(news.publisherId!!)) {
                binding.followButton.gone()
            } else {
                binding.followButton.setUser(news.publisherId!!, true, FollowAt.SUMMARY_PAGE_HEADER)
                binding.followButton.setCallback(object : AbstractFollowButton.FollowCallback {
                    override fun onFollow() {
                        binding.followButton.gone()
                        listener?.onFollow()
                    }

                    // An unfollow leaves both the button and listener untouched.
                    override fun onUnFollow() {
                    }
                })
            }
        }

        // The text views are filled only with a link listener, because the summary's link handling
        // is built from it.
        linkClickListener?.run {
            configure(news, movie, context, listener, this)
        }

        // set listener for tapping on the shadow layout (if user tapped on the shadow layout, show the full text)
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
        binding.movieAttribute.text = context.getString(R.string.movie_pick_attributes, movie.duration, movie.movieStartDate)
        binding.newsTitleText.text = movie.title
        configurePublisherLayout(news, listener)
        configureCollapsedSummaryText(movie, linkClickListener)
        configureMovieSeriesName(movie)
    }

    /**
     * Lifts the collapse limits and hides the shadow, adding 15dp of bottom padding so the full
     * text has room at its end. The next bind's summary setup restores the limits and the shadow.
     */
    private fun expandSummaryText() {
        binding.collapsedSummaryText.maxLines = Int.MAX_VALUE
        binding.collapsedSummaryText.ellipsize = null // ellipsizeを無効にする
        binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        binding.textShadow.visibility = View.GONE
    }

    private fun configureCollapsedSummaryText(
        movie: PickedLiveMovieModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        // The collapsed limits and shadow are reset before the new text is set, so a holder
        // expanded for a previous row is measured collapsed.
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.maxLines = collapsedMaxLines
        binding.collapsedSummaryText.ellipsize = collapsedEllipsize
        binding.textShadow.visibility = View.VISIBLE
        binding.collapsedSummaryText.text = HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)
        binding.collapsedSummaryText.visibility = View.VISIBLE

        // Truncation is only known after layout, so the check runs once on the next layout pass
        // and expands any summary that already fits.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.collapsedSummaryText) {
            // check if the text was truncated
            // 全文が表示されている場合は
            // 影を非表示にして、末尾に余白を作る
            if (!binding.collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    /**
     * When publisherId is missing, the icon is hidden and the click is cleared, so a recycled
     * holder cannot open an earlier row's publisher.
     */
    private fun configurePublisherLayout(model: PickedNewsModel, listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?) {
        when {
            model.publisherId != null -> {
                binding.publisherIcon.visibility = View.VISIBLE
                val publisherId = model.publisherId
                val url: String = UrlUtils.convertUserIconUrl(publisherId, true, false, false)
                val header = ImageUtils.getInstance().generateHeaders(url)
                binding.publisherIcon.bindImageUrl(url, imageHeaders = header, isUserIcon = true)
                Logger.d("Glide4対応")
                binding.publisherButtonBase.setOnClickListener { listener?.onSelectMedia(model.publisherId!!) }
            }
            else -> {
                binding.publisherIcon.visibility = View.GONE
                binding.publisherButtonBase.setOnClickListener(null)
            }
        }

        // Any sponsor name shows the PR badge in gray.
        if (model.sponsorName != null) {
            binding.prView.visibility = View.VISIBLE
            binding.prView.setGray()
        } else {
            binding.prView.visibility = View.GONE
        }

        binding.publisherNameText.text = publisherName(model)
    }

    /**
     * For example, sponsor "Acme" and publisher "Daily" give "Acme | Daily", while a matching
     * sponsor and publisher give only the publisher. A null publisher gives an empty string.
     */
    private fun publisherName(model: PickedNewsModel): String? {
        if (model.publisher == null) {
            return ""
        }

        return if (model.sponsorName != null && model.publisher != model.sponsorName) {
            model.sponsorName + " | " + model.publisher
        } else {
            model.publisher
        }
    }

    /**
     * Without a series, the series name is left unwritten.
     */
    private fun configureMovieSeriesName(movie: PickedLiveMovieModel) {
        val series = movie.movieSeries ?: return
        binding.movieSeriesName.text = series.title
    }
}
