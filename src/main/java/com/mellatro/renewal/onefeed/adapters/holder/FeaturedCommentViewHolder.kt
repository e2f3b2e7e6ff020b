/*
 * Binds one featured-comment feed row: an optional module section header, a fixed hot-comment
 * header, the picker's profile with follow state, the comment body and the linked news card. Every
 * view is filled from the item's model on each bind. Each tappable area forwards to the
 * SectionListener with the comment, the row item or the article, so the listener's owner decides
 * what happens next. The section header is hidden when sectionInfo is null, so a recycled row does
 * not keep the previous item's header.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowFeaturedCommentBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SectionHeaderView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import java.util.Date

class FeaturedCommentViewHolder(
    private val context: Context,
    private val binding: RowFeaturedCommentBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.FeaturedComment, listener: OneFeedAdapter.SectionListener) = with(binding) {
        // With sectionInfo present the header is shown and filled; otherwise it is set gone, which
        // a reused holder needs so an earlier item's header does not stay visible.
        item.model.sectionInfo?.let {
            sectionHeader.show()
            sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    titleText = it.title,
                    subTitleText = item.model.sectionInfo?.subTitle ?: "",
                    caption = item.model.sectionInfo?.caption ?: "",
                )
            )
        } ?: sectionHeader.gone()

        val model = item.model

        // Featured Comment Section
        val commentSectionHeaderAttribute = SectionHeaderView.Attribute.Builder()
            .title(context.getString(R.string.featured_comment_section_title))
            .icon(R.drawable.ic_hot_svg)
            .build()
        hotCommentSectionHeader.setParams(commentSectionHeaderAttribute)

        // Featured Comment User Profile
        val commentUserProfileAttribute = SimpleUserProfileView.Attribute.Builder()
            .displayName(model.comment.picker.displayName)
            .proBadge(model.comment.picker.badges.firstOrNull()?.imageUrl ?: "")
            .publisher(model.comment.picker.displayTitle)
            .updated(model.comment.picked ?: Date())
            .icon(model.comment.picker.userId)
            .build()

        // Unlike the comment and news areas, the menu uses a plain click listener, so fast
        // repeated taps each reach onClickCommentMenu.
        hotCommentMenuContainer.setOnClickListener {
            listener.onClickCommentMenu(item.model.comment)
        }

        // Follow state is read from the SelfLogic singleton only at bind time, so the profile view
        // shows it as of the last bind.
        val isFollowing = SelfLogic.getInstance().isFollowing(model.comment.picker.userId)
        hotCommentUserProfile.setParams(commentUserProfileAttribute, isFollowing)

        // Featured Comment
        commentBody.text = model.comment.comment
        // Passes the comment, the row item and its article together, so the listener can tell
        // which module the tap came from.
        commentContainer.setOnNotTwiceClickListener {
            listener.onClickComment(
                model.comment,
                item,
                model.article
            )
        }

        // News
        val newsArticle = model.article
        val newsAttribute = NewsArticleView.Attribute.Builder()
            .newsId(newsArticle.newsId)
            .title(newsArticle.title)
            .isSponsored(newsArticle.sponsorName != null)
            .publisher(newsArticle.displayPublisherName())
            .shouldHideDate(newsArticle.shouldHideDate())
            .updated(newsArticle.published ?: Date())
            .pickCount(newsArticle.pickCount)
            .pickerIds(newsArticle.pickerIds)
            .isPremium(newsArticle.premium)
            .forbiddenReason(newsArticle.forbiddenReason ?: ForbiddenReasonType.NONE)
            .thumbnail(newsArticle.image ?: "")
            .pickClickListener {
                // Only the article's newsId is reported for a pick, not the comment or the row
                // item.
                listener.onClickPick(
                    newsArticle.newsId
                )
            }
            .build()
        hotCommentNews.setParams(newsAttribute)
        // A tap on the news card goes to onClickModule with the row item and article, separate
        // from the comment tap above.
        newsContainer.setOnNotTwiceClickListener {
            listener.onClickModule(
                item,
                newsArticle
            )
        }
    }
}
