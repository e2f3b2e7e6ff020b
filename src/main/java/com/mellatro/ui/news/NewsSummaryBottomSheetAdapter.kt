/*
 * Supplies comment rows for a news summary bottom sheet from a mutable list of items. addItems,
 * addItem and clear only change the list and do not notify the adapter, so callers must trigger a
 * refresh themselves. Every row uses one layout and one holder, and onBindViewHolder casts each
 * item to NewsComment, so only that implementation can be bound. Because holders are reused, bind
 * resets the icon, badges, title and comment text of a row before filling it.
 */
package com.mellatro.ui.news

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.util.HtmlUtils
import com.mellatro.util.ImageUtils

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_news_summary_comment.*

class NewsSummaryBottomSheetAdapter(
        private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Backing list for getItemCount and onBindViewHolder; its order is the display order.
    private var items: MutableList<NewsListItemable> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return NewsListCommentViewHolder(parent.inflate(R.layout.row_news_summary_comment))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume a NewsListCommentViewHolder and a NewsComment; any other item type
        // fails here.
        val itemable = items[position]
        (holder as NewsListCommentViewHolder).bind(itemable as NewsComment, context)
    }

    override fun getItemCount(): Int = items.size

    fun addItems(addItems: List<NewsListItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: NewsListItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    /**
     * 投稿のView
     */
    class NewsListCommentViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(commentItem: NewsComment, context: Context) {
            // Clears any pending load and the old drawable, so a reused row does not keep the
            // previous user's icon.
            ImageUtils.getInstance().clear(icon)
            icon.setImageDrawable(null)
            // Prefers the user's image value and falls back to loading by user id when it is
            // empty.
            if (commentItem.dto.user.image.isNotEmpty()) {
                ImageUtils.getInstance().loadRoundedUserIcon(icon, commentItem.dto.user.image)
            } else {
                ImageUtils.getInstance()
                        .loadRoundedUserIcon(icon, commentItem.dto.user.id)
            }
            // Old badges are removed first; otherwise setBadges on a reused row would add to the
            // previous row's badges.
            badge_base.removeAllViews()
            if (!commentItem.dto.user.badges.isNullOrEmpty()) {
                badge_base.show()
                badge_base.setBadges(commentItem.dto.user.badges)
            } else {
                badge_base.show(false)
            }
            // The current user's own comments show the temporary_name string instead of the
            // display name.
            if (SelfLogic.getInstance().isSelf(commentItem.dto.user.id)) {
                name.text = context.getString(R.string.temporary_name)
            } else {
                name.text = commentItem.dto.user.displayName
            }
            val displayTitle = commentItem.dto.user.displayTitle
            if (displayTitle.isNotEmpty()) {
                title.show()
                title.text = displayTitle
            } else {
                title.show(false)
            }
            publish_time.setDate(commentItem.dto.picked)
            // A null or empty comment clears the text; otherwise the trimmed comment goes through
            // HtmlUtils and LinkMovementMethod, so its links can be tapped.
            if (commentItem.dto.comment.isNullOrEmpty()) {
                comment.text = ""
            } else {
                comment.movementMethod = LinkMovementMethod.getInstance()
                comment.text = HtmlUtils.convertInvalidTagString(commentItem.dto.comment.trim(), null)
            }
        }
    }

    // Wraps one PickViewDto; as a data class, two items with equal dtos compare equal.
    data class NewsComment(val dto: PickViewDto) : NewsListItemable

    // Marker with no members, so the item list could hold other row kinds, though bind only
    // accepts NewsComment.
    interface NewsListItemable
}
