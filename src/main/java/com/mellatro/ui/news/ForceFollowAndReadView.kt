/*
 * Shows a news item that needs its publisher followed before reading: the title, the publisher row
 * with icon, PR label and name, a summary, and a follow prompt with the publisher's icon. Callers
 * set the two click callbacks and call initView with the model, which fills every part and wires
 * the clicks. The callbacks are read at click time, so they can be set before or after initView.
 * The summary starts collapsed under a shadow view. Tapping the shadow expands it and hides the
 * shadow, and so does finding after the first layout that the text is not truncated.
 */
package com.mellatro.ui.news

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewForceFollowAndReadBinding
import com.mellatro.extensions.isTruncated
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils

class ForceFollowAndReadView constructor(context: Context, attrs: AttributeSet? = null,
): LinearLayout(context, attrs) {

    private val binding: ViewForceFollowAndReadBinding =
        ViewForceFollowAndReadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Called when the follow-and-read button is tapped; null means the tap does nothing.
     */
    var onClickForceFollow: (() -> Unit)? = null
    /**
     * Receives the publisherId when the publisher row is tapped; the row gets a listener only when
     * publisherId is non-null.
     */
    var onClickMediaListener: ((Int) -> Unit)? = null

    fun initView(
        newsModel: PickedNewsModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        binding.newsTitle.text = newsModel.title

        configurePublisherLayout(newsModel)

        configureCollapsedSummaryText(newsModel, linkClickListener)

        binding.followAndReadMore.setOnClickListener { onClickForceFollow?.invoke() }
        binding.textShadow.setOnClickListener { expandSummaryText() }

        // Unlike configurePublisherLayout, this icon is built even when publisherId is null, and
        // the first flag passed is false rather than true.
        val url = UrlUtils.convertUserIconUrl(newsModel.publisherId, false, false, false)
        val headers = ImageUtils.getInstance().generateHeaders(url)
        BindingConversions.bindImageUrl(binding.needToFollowIcon, url, true, headers = headers)
        Logger.d("Glide4対応")
        // The follow prompt is shown for every model; nothing here hides it.
        binding.needToFollowBase.isVisible = true
        binding.needToFollowText.text =
            context.resources.getString(R.string.need_to_follow_media_text_new, newsModel.userName)
    }

    /**
     * Removes the line limit and ellipsis so the whole summary shows. It adds bottom padding and
     * hides the shadow, which also stops further expand taps.
     */
    private fun expandSummaryText() {
        with(binding.collapsedSummaryText) {
            maxLines = Integer.MAX_VALUE
            ellipsize = null
            setPadding(0, 0, 0, PixelCalculator.dpToPixel(15))
        }
        binding.textShadow.isGone = true
    }

    private fun configureCollapsedSummaryText(
        newsModel: PickedNewsModel,
        linkClickListener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ) {
        binding.collapsedSummaryText.movementMethod = LinkMovementMethod.getInstance()
        binding.collapsedSummaryText.text =
            HtmlUtils.convertInvalidTagString(newsModel.summary, linkClickListener)
        binding.collapsedSummaryText.isVisible = true
        // Truncation can only be measured once the text has been laid out, so the check waits for
        // the first layout pass and runs once. A summary that fits is expanded at once, so no
        // shadow covers short text.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.collapsedSummaryText) {
            if (!binding.collapsedSummaryText.isTruncated()) {
                expandSummaryText()
            }
        }
    }

    private fun configurePublisherLayout(model: PickedNewsModel) {
        // A null publisherId hides the icon and leaves the row without a click listener.
        if (model.publisherId != null) {
            val url = UrlUtils.convertUserIconUrl(model.publisherId, true, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.publisherIcon, url, true, headers = headers)
            Logger.d("Glide4対応")
            binding.publisherButtonBase.setOnClickListener {
                // publisherId is read again on each tap rather than captured at setup.
                onClickMediaListener?.invoke(model.publisherId!!)
            }
        } else {
            binding.publisherIcon.isGone = true
        }

        // A non-null sponsorName marks the item as sponsored: the PR label is shown in its gray
        // style.
        if (model.sponsorName != null) {
            binding.prView.isVisible = true
            binding.prView.setGray()
        } else {
            binding.prView.isGone = true
        }

        binding.publisherNameText.text = publisherName(model)
    }

    /**
     * Examples: publisher null gives ""; sponsorName "A" with publisher "B" gives "A | B";
     * sponsorName equal to publisher, or null, gives the publisher alone.
     */
    private fun publisherName(model: PickedNewsModel): String? {
        return if (model.publisher == null) {
            ""
        } else if (model.sponsorName != null && model.publisher != model.sponsorName) {
            "${model.sponsorName} | ${model.publisher}"
        } else {
            model.publisher
        }
    }
}
