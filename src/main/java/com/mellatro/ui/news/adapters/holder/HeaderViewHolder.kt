/*
 * Binds the header of a news summary list: publisher icon with a follow or job-list button, PR
 * label, sponsor or publisher line, title, a shortened summary, and a button to read on or go
 * premium. bind is the entry point. It does nothing when the news model given at construction is
 * null, and it forwards clicks to the optional NewsSummaryCommentListener2. Steps that need
 * measured sizes wait for a global-layout callback, and those callbacks report header height and
 * button position back to the listener. Measured widths and the base summary size are cached in
 * fields, with 0 meaning not yet computed.
 */
package com.mellatro.ui.news.adapters.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.content.SystemProperties
import com.mellatro.core.FontSize
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.UserType
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.legacy.utils.PassedTimeUtils
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.ViewHolderFollowActionListener
import com.mellatro.util.DisplayUtils
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.AbstractFollowButton

import java.text.Normalizer

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_news_summary_header.*

import org.apache.commons.lang3.StringUtils

class HeaderViewHolder(
    containerView: View,
    private val imageUtils: ImageUtils,
    private var fontSize: FontSize,
    private var news: PickedNewsModel?
) : RecyclerView.ViewHolder(containerView), LayoutContainer {
    /**
     * Overriding containerView from LayoutContainer lets the synthetic view properties such as
     * summary_text be looked up inside this item view.
     */
    override val containerView = containerView
    private var defaultSummaryTextSize = 0f
    private var sponsoredMaxWidth = 0
    private var sponsoredWithPrViewMaxWidth = 0

    /**
     * Reads the layout's original summary size in sp once and caches it, so repeated binds always
     * scale from the original size and not from a size already multiplied. For example, 14sp with
     * a ratio of 1.2 always gives 16.8sp. It is read again only if the stored value is 0.
     */
    private val defaultSummaryFontSize: Float
        get() = if (defaultSummaryTextSize != 0f) defaultSummaryTextSize else {
            defaultSummaryTextSize = PixelCalculator.pixelToSp(summary_text.textSize)
            defaultSummaryTextSize
        }

    /**
     * Decides whether the read-on button appears instead of premium. Original contents always
     * pass. With the volatile-ticket feature on, other items pass only when forbiddenReason is
     * NONE. With it off, every reason except PAYMENT passes, so FOLLOW also passes.
     */
    private fun canGoForward(news: PickedNewsModel): Boolean {
        return if (SystemProperties.isSupportVolatileTicketFeature(containerView.context)) {
            (news.userType == UserType.ORIGINAL_CONTENTS
                    || news.forbiddenReason === ForbiddenReasonType.NONE)
        } else {
            (news.userType == UserType.ORIGINAL_CONTENTS
                    || news.forbiddenReason !== ForbiddenReasonType.PAYMENT)
        }
    }

    /**
     * Width left for the sponsor text: display width minus link_button_base width minus a margin
     * dimen, which is material_size_11 when the PR label is shown and material_size_14 otherwise.
     * For example, 1080 - 200 - 44 = 836 px. Each variant is computed once and reused while its
     * field is non-zero.
     */
    private fun getMaxWidth(withPrView: Boolean): Int {
        val context = containerView.context
        return if (withPrView) {
            if (sponsoredWithPrViewMaxWidth == 0) {
                sponsoredWithPrViewMaxWidth = (DisplayUtils.getDisplaySize(context).x
                        - link_button_base.width
                        - context.resources.getDimensionPixelSize(R.dimen.material_size_11))
            }
            sponsoredWithPrViewMaxWidth
        } else {
            if (sponsoredMaxWidth == 0) {
                sponsoredMaxWidth = (DisplayUtils.getDisplaySize(context).x
                        - link_button_base.width
                        - context.resources.getDimensionPixelSize(R.dimen.material_size_14))
            }
            sponsoredMaxWidth
        }
    }

    /**
     * For ad articles, shows up to two lines in the form "sponsor | publisher time". When the
     * sponsor is also the publisher, it shows only "sponsor time".
     */
    private fun setSponsoredText() {
        val context = containerView.context
        val news = this.news ?: return
        val publishedTime = PassedTimeUtils.displayTime(context, news.published)
        sponsored_text.maxLines = 2
        sponsored_text.maxWidth = getMaxWidth(true)
        if (!news.publishedBySponsor()) {
            val fullSponsoredText =
                String.format("%s | %s %s", news.sponsorName, news.publisher, publishedTime)
            sponsored_text.text = fullSponsoredText
            // Fit can only be checked after layout. If the full text overflows, it takes the part
            // that fits, drops publishedTime.length + 3 characters from its end, and appends "… "
            // plus the time so the time stays visible. For example, a 40-character fit with the
            // time "3h" keeps 35 characters. StringUtils.left returns an empty string when the
            // count is negative.
            ViewUtils.setOnceOnGlobalLayoutListener(sponsored_text) {
                val sponsorAndPublisher = String.format("%s | %s", news.sponsorName, news.publisher)
                var text = "$sponsorAndPublisher $publishedTime"
                if (!ViewUtils.isFitAllText(sponsored_text, fullSponsoredText)) {
                    val fitText =
                        ViewUtils.getFitText(sponsored_text, text)
                    text = (StringUtils.left(
                        fitText,
                        fitText.length - publishedTime.length - 3
                    )
                            + "… " + publishedTime)
                }
                sponsored_text.text = text
            }
        } else {
            sponsored_text.text = String.format("%s %s", news.sponsorName, publishedTime)
        }
    }

    /**
     * Fills every header view from the stored news. Views are shown or hidden on both branches so
     * that a reused holder does not keep the state of a previous item.
     */
    fun bind(
        listener: CommentBottomSheetAdapter.NewsSummaryCommentListener2?,
        viewHolderFollowActionListener: ViewHolderFollowActionListener) {
        val context = containerView.context
        val news = news ?: return
        // The publisher row appears only when the item has a publisher id. If a recruitment link
        // exists, the job-list button replaces the follow button.
        if (news.publisherId != null) {
            val userIconUrl = UrlUtils.convertUserIconUrl(
                news.publisherId, true, false, false
            )
            val header = ImageUtils.getInstance().generateHeaders(userIconUrl)
            BindingConversions.bindImageUrl(publisher_icon, userIconUrl,true,
                headers = header)
            // TODO Glide4
            Logger.d("Glide4対応")
            if (StringUtils.isNotEmpty(news.recruitmentPageLink)) {
                publisher_base.visibility = View.VISIBLE
                publisher_follow_button.visibility = View.GONE
                job_list_button.visibility = View.VISIBLE
                job_list_button.setOnClickListener {
                    listener?.let { listener ->
                        news.companyAccount?.let { listener.onClickJobListButton(it) }
                    }
                }
            } else {
                publisher_base.visibility = View.VISIBLE
                job_list_button.visibility = View.GONE
                publisher_follow_button.visibility = View.VISIBLE
                news.publisherId?.let {
                    publisher_follow_button.setUser(it, true, FollowAt.SUMMARY_PAGE_HEADER)
                }
                publisher_follow_button.setNews(news.getNews())
                // Reports a change only for items blocked by FOLLOW. After a follow,
                // need-to-follow becomes false, and after an unfollow it becomes true.
                publisher_follow_button.setCallback(object : AbstractFollowButton.FollowCallback {
                    override fun onFollow() {
                        if (news.forbiddenReason == ForbiddenReasonType.FOLLOW) {
                            viewHolderFollowActionListener.onSetNeedToFollow(false)
                        }
                    }

                    override fun onUnFollow() {
                        if (news.forbiddenReason == ForbiddenReasonType.FOLLOW) {
                            viewHolderFollowActionListener.onSetNeedToFollow(true)
                        }
                    }
                })
            }
        } else {
            publisher_base.visibility = View.GONE
        }
        publisher_name_text.text = news.userName
        // The tap is forwarded only when both a listener and a publisher id exist.
        publisher_button_base.setOnClickListener {
            listener?.let { listener ->
                news.publisherId?.let(listener::onSelectMedia)
            }
        }
        // summary_view_base has a real height only after layout, so the header height is reported
        // to the listener from that callback.
        ViewUtils.setOnceOnGlobalLayoutListener(summary_view_base) {
            if (listener != null) {
                listener.onDecideHeaderHeight(summary_view_base.height)
            }
        }
        // A sponsor name shows the PR label and hides the separate publish time. In that case the
        // time appears in the sponsored_text line through setSponsoredText.
        if (StringUtils.isNotEmpty(news.sponsorName)) {
            pr_view.visibility = View.VISIBLE
            pr_view.setGray()
            // PRViewの高さがわからないと高さの調整ができないので待つ
            ViewUtils.setOnceOnGlobalLayoutListener(pr_view) {
                // Centers the PR label on the first text line using integer halves. For example, a
                // line height of 40 and a label height of 30 give 20 - 15 = 5 px down.
                val diff = sponsored_text.lineHeight / 2 - pr_view.height / 2
                pr_view.translationY = diff.toFloat()
            }
            news_publish_time_text.visibility = View.GONE
        } else {
            pr_view.visibility = View.GONE
            news_publish_time_text.visibility = View.VISIBLE
            news_publish_time_text.setDate(news.published)
        }
        // Non-ad items use a single line showing only the publisher, with the wider limit for
        // layouts without the PR label.
        if (news.articleAd) {
            setSponsoredText()
        } else {
            sponsored_text.maxLines = 1
            sponsored_text.maxWidth = getMaxWidth(false)
            sponsored_text.text = news.publisher
        }
        // NFC normalization turns combining sequences into composed characters before display.
        news_title_text.text = Normalizer.normalize(StringUtils.trim(news.title), Normalizer.Form.NFC)
        // The size is set from the cached base on every bind, so font size changes apply without
        // compounding.
        summary_text.textSize = defaultSummaryFontSize * fontSize.ratio
        if (StringUtils.isNotEmpty(news.summary)) {
            var summary = Normalizer.normalize(news.summary, Normalizer.Form.NFC)
            // Summaries longer than 120 chars are cut to the first 120 plus "…", giving 121
            // characters. An empty or null summary hides the view.
            if (summary.length > 120) {
                summary = summary.substring(0, 120) + "…"
            }
            summary_text.visibility = View.VISIBLE
            summary_text.text = summary
        } else {
            summary_text.visibility = View.GONE
        }
        // Exactly one of the read-on or premium buttons is made visible, and the other action
        // buttons are hidden.
        if (canGoForward(news)) {
            go_follow_to_read_button.visibility = View.GONE
            go_premium_button.visibility = View.GONE
            need_to_follow_base.visibility = View.GONE
            go_body_button.visibility = View.VISIBLE
            go_body_button.setOnClickListener {
                listener?.onGoBody()
            }
        } else {
            go_body_button.visibility = View.GONE
            go_follow_to_read_button.visibility = View.GONE
            need_to_follow_base.visibility = View.GONE
            go_premium_button.visibility = View.VISIBLE
            go_premium_button.setOnClickListener {
                listener?.onGoPremium()
            }
        }
        // Only the first visible action button gets a post-layout callback. Its on-screen position
        // and the publisher row height are reported to the listener, which receives the button
        // itself as the anchor.
        if (go_body_button.visibility == View.VISIBLE) {
            ViewUtils.setOnceOnGlobalLayoutListener(go_body_button) {
                listener?.let { listener ->
                    val location = IntArray(2)
                    go_body_button.getLocationOnScreen(location)
                    listener.onDecideOnBoardLocation(
                        location,
                        publisher_base.height,
                        go_body_button
                    )
                }
            }
        } else if (go_premium_button.visibility == View.VISIBLE) {
            ViewUtils.setOnceOnGlobalLayoutListener(go_premium_button) {
                listener?.let {
                    val location = IntArray(2)
                    go_premium_button.getLocationOnScreen(location)
                    listener.onDecideOnBoardLocation(
                        location,
                        publisher_base.height,
                        go_premium_button
                    )
                }
            }
        } else if (go_follow_to_read_button.visibility == View.VISIBLE) {
            ViewUtils.setOnceOnGlobalLayoutListener(go_follow_to_read_button) {
                listener?.let {
                    val location = IntArray(2)
                    go_follow_to_read_button.getLocationOnScreen(location)
                    listener.onDecideOnBoardLocation(
                        location,
                        publisher_base.height,
                        go_follow_to_read_button
                    )
                }
            }
        }
    }

}
