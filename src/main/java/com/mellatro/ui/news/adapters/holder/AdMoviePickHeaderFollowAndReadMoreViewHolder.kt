/*
 * Binds a list header row for a picked movie news item, showing the movie's details, a collapsible
 * HTML summary and the publisher's info, plus one of two calls to action. bind takes the news and
 * movie models from the row. When a link listener is supplied, it hands the text setup to
 * configure. It then asks the follow listener which call to action to show: a follow-and-read-more
 * prompt or a go-to-body button. The summary starts collapsed, using the max lines and ellipsize
 * read from the layout at construction, and expandSummaryText lifts those limits.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndReadMoreListHeaderBinding
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.ViewHolderFollowActionListener
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils

class AdMoviePickHeaderFollowAndReadMoreViewHolder(
    private val binding: ViewNewsAdMoviePickFollowAndReadMoreListHeaderBinding,
    private val context: Context,
    private val imageUtils: ImageUtils
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * These collapsed limits are captured from the layout before any bind. A recycled holder can
     * then restore them after expandSummaryText has set maxLines to Int.MAX_VALUE and cleared
     * ellipsize.
     */
    private val collapsedMaxLines = binding.collapsedSummaryText.maxLines
    private val collapsedEllipsize = binding.collapsedSummaryText.ellipsize

    /**
     * A row without a picked movie model or without a cta returns before any view is touched. The
     * follow-and-read-more click only does something when listener is non-null.
     */
    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?,
        viewHolderFollowActionListener: ViewHolderFollowActionListener
    ) {
        val model = row.pickedMovieNewsRowModel ?: return
        val news = model.pickedNewsModel
        val movie = model.pickedLiveMovieModel
        // A missing reason is treated as NONE before it is passed to onNeedFollow.
        val type = row.forbiddenReason ?: ForbiddenReasonType.NONE
        val cta = row.cta ?: return

        // Title, attributes, publisher and summary are only set when a link listener is given,
        // because configure needs it to build the summary's link handling.
        linkClickListener?.run {
            configure(news, movie, context, listener, this)
        }

        // set listener for tapping on the shadow layout (if user tapped on the shadow layout, show the full text)
        binding.textShadow.setOnClickListener {
            expandSummaryText()
            listener?.onClickCollapsedMovieSummaryText()
        }
        // The prompt icon uses the same publisherId as the publisher icon but a different first
        // flag. Its request headers are generated for this exact URL.
        val url: String = UrlUtils.convertUserIconUrl(news.publisherId, false, false, false)
        val header = ImageUtils.getInstance().generateHeaders(url)
        binding.needToFollowIcon.bindImageUrl(url, imageHeaders = header, isUserIcon = true)
        Logger.d("Glide4対応")

        // The prompt base is shown here and hidden again only in the go-to-body branch below.
        binding.needToFollowBase.visibility = View.VISIBLE
        binding.needToFollowText.text = context.resources.getString(R.string.need_to_follow_media_text_new, news.userName)

        // onNeedFollow picks the call to action. After this block, only one of followAndReadMore
        // and goBodyButton is visible.
        if (viewHolderFollowActionListener.onNeedFollow(type)) {
            // もっと読むを表示
            binding.goBodyButton.visibility = View.GONE
            binding.followAndReadMore.text = context.getText(R.string.follow_and_read_more)
            binding.followAndReadMore.visibility = View.VISIBLE
            // A tap first asks to follow and then clears the need-to-follow flag. Both calls are
            // skipped when listener is null.
            binding.followAndReadMore.setOnClickListener {
                listener?.run {
                    onGoFollow()
                    viewHolderFollowActionListener.onSetNeedToFollow(false)
                }
            }
        } else {
            // 本文へを表示
            binding.needToFollowBase.visibility = View.GONE
            binding.followAndReadMore.visibility = View.GONE
            // The button label comes from the row's cta, which bind already required to be
            // non-null.
            binding.goBodyText.text = cta.label
            binding.goBodyButton.visibility = View.VISIBLE
            binding.goBodyButton.setOnClickListener {
                listener?.run {
                    onGoBody()
                }
            }
        }
    }

    /**
     * Removes the collapse limits and the shadow, and adds 15dp of bottom padding so the fully
     * shown text has room at its end. configureCollapsedSummaryText restores maxLines, ellipsize
     * and the shadow on the next bind.
     */
    private fun expandSummaryText() {
        binding.collapsedSummaryText.maxLines = Int.MAX_VALUE
        binding.collapsedSummaryText.ellipsize = null // ellipsizeを無効にする
        binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        binding.textShadow.visibility = View.GONE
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

    private fun configureCollapsedSummaryText(
        movie: PickedLiveMovieModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        // The collapsed state is restored first, so a holder expanded for an earlier row starts
        // collapsed again before the new text is measured.
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.maxLines = collapsedMaxLines
        binding.collapsedSummaryText.ellipsize = collapsedEllipsize
        binding.textShadow.visibility = View.VISIBLE
        binding.collapsedSummaryText.text = HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)
        binding.collapsedSummaryText.visibility = View.VISIBLE

        // Truncation can only be checked after layout, so the check runs once on the next global
        // layout pass. A summary that already fits is expanded straight away, which hides a shadow
        // that would otherwise hint at more text.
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
     * The icon and its click go to the publisher only when publisherId is present. Otherwise the
     * handler is cleared, so a recycled holder does not open the previous row's publisher.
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

        // The PR badge appears, in its gray style, for any news that has a sponsor name.
        if (model.sponsorName != null) {
            binding.prView.visibility = View.VISIBLE
            binding.prView.setGray()
        } else {
            binding.prView.visibility = View.GONE
        }

        binding.publisherNameText.text = publisherName(model)
    }

    /**
     * For example, sponsor "Acme" and publisher "Daily" give "Acme | Daily", and if both are
     * "Daily" the result is just "Daily". A null publisher gives an empty string even when a
     * sponsor exists.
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
     * A movie without a series returns without writing the series name.
     */
    private fun configureMovieSeriesName(movie: PickedLiveMovieModel) {
        val series = movie.movieSeries ?: return
        binding.movieSeriesName.text = series.title
    }
}
