/*
 * Binds a feed row in which one user has picked another user's comment on an article. It fills an
 * optional section header, the picking user's profile and reason, the picked comment's author and
 * text, and the article's publisher, date, title and lock state. Taps on the user menu, the
 * comment and the article are routed to the SectionListener. Follow state for each profile is read
 * from SelfLogic at bind time.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowCommentPickBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.LockImageView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import java.util.Date

class CommentPickViewHolder(private val context: Context, private val binding: RowCommentPickBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.CommentPick, listener: OneFeedAdapter.SectionListener, isFeed: Boolean) {
        val sectionInfo = item.model.sectionInfo
        // The header is shown only when the model carries section info and is hidden otherwise, so
        // a recycled row never keeps a previous header. A null subtitle or caption becomes an
        // empty string.
        if (sectionInfo != null) {
            binding.sectionHeader.show()
            val title = sectionInfo.title
            val subTitle = sectionInfo.subTitle.orEmpty()
            val caption = sectionInfo.caption.orEmpty()
            FeedModuleSectionHeaderView.Attribute(title, subTitle, caption).let { attr ->
                binding.sectionHeader.setParams(attr)
            }
        } else {
            binding.sectionHeader.gone()
        }

        val commentPick = item.model.commentPick
        // Profile of the user who picked the comment; the badge is the first badge's image URL or
        // empty, and a null pick time falls back to the current time.
        SimpleUserProfileView.Attribute.Builder()
                .displayName(commentPick.commentPicker.displayName)
                .proBadge(commentPick.commentPicker.badges.firstOrNull()?.imageUrl.orEmpty())
                .publisher(commentPick.commentPicker.displayTitle)
                .updated(Date())
                .updated(commentPick.picked ?: Date())
                .icon(commentPick.commentPicker.userId)
                .build().let { attr ->
                    binding.commentPickedMenuContainer.setOnClickListener {
                        listener.onClickUserMenu(item.model.commentPick.commentPicker)
                    }
                    // Follow state is queried once per bind, so the profile reflects a change only
                    // when the row is rebound.
                    val following = SelfLogic.instance.isFollowing(commentPick.commentPicker.userId)
                    binding.commentPickedProfile.setParams(attr, following)
                }
        // Fixed texts placed before and after commentPickReason frame the reason as one sentence
        // spread over three views.
        binding.commentPickType.text =  "このコメントに"
        binding.reasonType.text = commentPick.commentPickReason
        binding.reasonSay.text =  "と言っています"
        val comment = item.model.commentPick.comment
        val article = item.model.commentPick.article
        // The second profile is the comment's author, built with the same badge and pick-time
        // fallbacks as the picker's.
        SimpleUserProfileView.Attribute.Builder()
                .displayName(comment.picker.displayName)
                .proBadge(comment.picker.badges.firstOrNull()?.imageUrl.orEmpty())
                .publisher(comment.picker.displayTitle)
                .updated(comment.picked ?: Date())
                .icon(comment.picker.userId)
                .build().let { attr ->
                    val following = SelfLogic.instance.isFollowing(comment.picker.userId)
                    binding.commentPickProfile.setParams(attr, following)
                }
        binding.commentPickComment.text = comment.comment
        binding.publisher.text = article.publisherName
        binding.updated22.setDate(article.published)
        // Both tap handlers pass the row item to the listener, along with the comment here and the
        // article for the news container.
        binding.commentPickedNewsCommentContainer.setOnNotTwiceClickListener {
            listener.onClickComment(item.model.commentPick.comment, item, article)
        }
        binding.newsContainer.setOnNotTwiceClickListener {
            listener.onClickModule(item, item.model.commentPick.article)
        }
        // Premium titles get a leading ideographic space (U+3000) and a normal space; other titles
        // are shown unchanged.
        if (item.model.commentPick.article.premium) {
            binding.commentPickNewsTitle.text =  "\u3000 " + article.title
        }
        else {
            binding.commentPickNewsTitle.text = article.title
        }

        // Lock state comes from the article; a null forbidden reason is treated as
        // ForbiddenReasonType.NONE.
        LockImageView.Attribute.Builder()
                .premium(item.model.commentPick.article.premium)
                .forbiddenReason(item.model.commentPick.article.forbiddenReason ?: ForbiddenReasonType.NONE)
                .build().let {
                    binding.commentPickPremiumContainer.setParams(it)
                }

        // The divider is set to a height of 12 dp only outside the feed; when isFeed is true this
        // call is skipped.
        if (!isFeed) {
            FeedDividerView.Attribute.Builder()
                    .heightDp(12)
                    .build().let { attr ->
                        binding.feedDivider.setParams(attr)
                    }
        }
    }

}
