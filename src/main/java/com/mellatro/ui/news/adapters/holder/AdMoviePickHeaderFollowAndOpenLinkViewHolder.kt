/*
 * Binds the header row of a picked movie news item: movie attributes, title, publisher, sponsor
 * mark, series name and an expandable HTML summary, then either a follow prompt or a go-to-body
 * button. bind reads the row model and cta, runs configure only when a link click listener is
 * given, and lets ViewHolderFollowActionListener.onNeedFollow choose the follow or body section.
 * The summary starts collapsed with the layout's original line limit and ellipsize, and
 * expandSummaryText removes the limit either on a tap of the shadow overlay or after layout when
 * the extension isTruncated reports the text is not cut. Because holders are recycled, every
 * configure step resets the values that an earlier bind may have changed.
 */
package com.mellatro.ui.news.adapters.holder

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.ViewHolderFollowActionListener
import com.mellatro.ui.news.data.RowData
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils

class AdMoviePickHeaderFollowAndOpenLinkViewHolder(
    private val binding: ViewNewsAdMoviePickFollowAndOpenLinkListHeaderBinding,
    private val context: Context,
    private val imageUtils: ImageUtils
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captured once from the inflated layout so configureCollapsedSummaryText can restore the
     * collapsed state after expandSummaryText has overwritten it on a reused holder.
     */
    private val collapsedMaxLines = binding.collapsedSummaryText.maxLines
    private val collapsedEllipsize = binding.collapsedSummaryText.ellipsize

    fun bind(
        row: RowData,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?,
        viewHolderFollowActionListener: ViewHolderFollowActionListener
    ) {
        // Returns before touching any view when the row has no movie model; a missing cta also
        // returns, but only after the model parts are read.
        val latestRowModel = row.pickedMovieNewsRowModel ?: return

        val news = latestRowModel.pickedNewsModel
        val movie = latestRowModel.pickedLiveMovieModel
        // A row without a forbidden reason is passed to onNeedFollow as NONE.
        val reason = row.forbiddenReason ?: ForbiddenReasonType.NONE
        val cta = row.cta ?: return

        // Inside run, this is the non-null link click listener, so title, publisher, summary and
        // series are bound only when one is supplied.
        linkClickListener?.run {
            configure(
                news = news,
                movie = movie,
                context = context,
                listener = listener,
                linkClickListener = this
            )
        }

        // Tapping the shadow overlay expands the summary locally and then tells the listener.
        binding.textShadow.setOnClickListener {
            expandSummaryText()
            listener?.onClickCollapsedMovieSummaryText()
        }
        binding.textShadow.setOnClickListener {
            expandSummaryText()
            listener?.onClickCollapsedMovieSummaryText()
        }

        // need_to_follow_base
        val iconUrl = UrlUtils.convertUserIconUrl(news.publisherId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
        BindingConversions.bindImageUrl(
            binding.needToFollowIcon,
            iconUrl,
            true,
            headers = headers
        )
        Logger.d("Glide4\u5bfe\u5fdc")

        // The follow prompt is shown first; only the body branch hides it again, so in the follow
        // branch it stays visible alongside the follow button.
        binding.needToFollowBase.visibility = View.VISIBLE
        binding.needToFollowText.text = context.resources.getString(R.string.need_to_follow_media_text_new, news.userName)
        if (viewHolderFollowActionListener.onNeedFollow(reason)) {
            // Follow Section
            binding.goBodyButton.visibility = View.GONE
            binding.followAndOpenLink.text = context.getText(R.string.follow_and_open_link)
            binding.followAndOpenLink.visibility = View.VISIBLE
            // With a null listener the tap does nothing; otherwise onGoFollow runs first and the
            // holder then reports that following is no longer needed.
            binding.followAndOpenLink.setOnClickListener {
                if (listener != null) {
                    listener.onGoFollow()
                    viewHolderFollowActionListener.onSetNeedToFollow(false)
                }
            }
        } else {
            // Body Section
            binding.needToFollowBase.visibility = View.GONE
            binding.followAndOpenLink.visibility = View.GONE
            binding.goBodyText.text = cta.label
            binding.goBodyButton.visibility = View.VISIBLE
            binding.goBodyButton.setOnClickListener { listener?.onGoBody() }
        }
    }

    private fun configure(
        news: PickedNewsModel,
        movie: PickedLiveMovieModel,
        context: Context,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        binding.movieAttribute.text =
            context.getString(R.string.movie_pick_attributes, movie.duration, movie.movieStartDate)

        binding.newsTitleText.text = movie.title

        configurePublisherLayout(news, listener)

        configureCollapsedSummaryText(movie, linkClickListener)

        configureMovieSeriesName(movie)
    }

    private fun expandSummaryText() {
        // Int.MAX_VALUE lifts the line limit, and a null ellipsize drops the trailing marker; the
        // 15dp bottom padding and hidden shadow mark the expanded state.
        binding.collapsedSummaryText.maxLines = Int.MAX_VALUE
        binding.collapsedSummaryText.ellipsize = null
        binding.collapsedSummaryText.setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        binding.textShadow.visibility = View.GONE
    }

    private fun configureCollapsedSummaryText(
        movie: PickedLiveMovieModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener?
    ) {
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.maxLines = collapsedMaxLines
        binding.collapsedSummaryText.ellipsize = collapsedEllipsize
        // Each bind returns to the collapsed look, undoing any expansion left from a previous row.
        binding.textShadow.visibility = View.VISIBLE
        binding.collapsedSummaryText.text =
            HtmlUtils.convertInvalidTagString(movie.summary, linkClickListener)
        binding.collapsedSummaryText.visibility = View.VISIBLE

        // The truncation check needs measured lines, so it waits for one layout pass; text that
        // already fits is expanded at once so the shadow does not cover it.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.collapsedSummaryText) {
            if (!binding.collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    private fun configurePublisherLayout(
        model: PickedNewsModel,
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?
    ) {
        // PublisherIconView
        if (model.publisherId != null) {
            binding.publisherIcon.visibility = View.VISIBLE
            val iconUrl = UrlUtils.convertUserIconUrl(model.publisherId, true, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            BindingConversions.bindImageUrl(
                binding.publisherIcon,
                iconUrl,
                true,
                headers = headers
            )
            Logger.d("Glide4\u5bfe\u5fdc")
            binding.publisherButtonBase.setOnClickListener { listener?.onSelectMedia(model.publisherId!!) }
        } else {
            binding.publisherIcon.visibility = View.GONE
            // Clearing the listener stops a reused holder from opening the previous row's
            // publisher.
            binding.publisherButtonBase.setOnClickListener(null)
        }

        // prView
        if (model.sponsorName != null) {
            binding.prView.visibility = View.VISIBLE
            // Shown only for sponsored news, marked by a non-null sponsorName.
            binding.prView.setGray()
        } else {
            binding.prView.visibility = View.GONE
        }

        binding.publisherNameText.text = publisherName(model)
    }

    /**
     * Example: publisher "Daily", sponsor "Brand" gives "Brand | Daily"; a sponsor equal to the
     * publisher, or none, gives "Daily"; a null publisher gives an empty string whatever the
     * sponsor.
     */
    private fun publisherName(model: PickedNewsModel): String {
        val publisher = model.publisher ?: return ""
        val prName = model.sponsorName
        return if (prName != null && publisher != prName) {
            "$prName | $publisher"
        } else {
            publisher
        }
    }

    private fun configureMovieSeriesName(movie: PickedLiveMovieModel) {
        // Without a series the name text is left as it was.
        val model = movie.movieSeries ?: return

        binding.movieSeriesName.text = model.title
    }
}
