/*
 * Shows a list of users who picked a comment, one row per user. Each row gets an avatar, a name,
 * badges, a title and a follow button. Items sit in a private list that `addItems`, `addItem` and
 * `clear` change, and none of them calls a notify method, so callers must notify the adapter after
 * a change. Each row is filled by `CommentPickViewHolder.bind` from the item's
 * `dto.commentPicker`.
 */
package com.mellatro.ui.commentPick

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm.dto.CommentPickModelDto
import com.mellatro.common.Logger
import com.mellatro.constants.UserFrom
import com.mellatro.extensions.inflate
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.model.BadgeModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.widget.BadgeView
import com.mellatro.view.widget.GrayFrameFollowButton
import kotlinx.android.extensions.LayoutContainer

class CommentPickListAdapter(
        private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * `onBindViewHolder` casts every item to `CommentPick`, so an item that implements this
     * interface in some other way throws `ClassCastException` when it is bound.
     */
    interface CommentPickItemable

    private var items: MutableList<CommentPickItemable> = ArrayList()

    /**
     * `inCommunityNews` is passed on to `UserIconLogic.convertUserIconUrl`, where it helps choose
     * the avatar URL.
     */
    data class CommentPick(val dto: CommentPickModelDto, val inCommunityNews: Boolean) : CommentPickItemable

    /**
     * There is one row layout, so `viewType` is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CommentPickViewHolder(parent.inflate(R.layout.row_comment_pick_list))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as CommentPickViewHolder).bind(item as CommentPick, context)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(addItems: List<CommentPickItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: CommentPickItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class CommentPickViewHolder (override val containerView: View) :
            RecyclerView.ViewHolder(containerView), LayoutContainer {
        /**
         * Rows are recycled, so each optional view is set to `VISIBLE` or `GONE` on every bind.
         * Otherwise a row could keep the badges, title or follow button of a user it showed
         * before.
         */
        fun bind(item: CommentPick, context: Context) {
            // Tapping the row opens the picker's user screen and passes `COMMENT_PICK_LIST` as the
            // source.
            containerView.findViewById<RelativeLayout>(R.id.row).setOnClickListener {
                UserActivity.start(context, item.dto.commentPicker.id, UserFrom.COMMENT_PICK_LIST.name)
            }
            val iconUrl = UserIconLogic.convertUserIconUrl(item.inCommunityNews, item.dto.commentPicker.id, true)
            // Headers are generated for this exact URL and passed to the image binding along with
            // it.
            val header: Map<String, String> = ImageUtils.getInstance().generateHeaders(iconUrl)
            BindingConversions.bindImageUrl(containerView.findViewById(R.id.face), iconUrl, true, false, null, null, null, null, header)
            Logger.v("画像表示")
            containerView.findViewById<TextView>(R.id.name).text = item.dto.commentPicker.displayName
            val badges: List<BadgeModel>? = item.dto.commentPicker.badges
            // Old badge views are cleared first so that a recycled row does not add new badges on
            // top of the previous user's.
            containerView.findViewById<BadgeView>(R.id.badge_base).removeAllViews()
            // A null list and an empty list both hide the badge area.
            if (badges?.isNotEmpty() == true) {
                containerView.findViewById<BadgeView>(R.id.badge_base).visibility = View.VISIBLE
                containerView.findViewById<BadgeView>(R.id.badge_base).setBadges(badges)
            } else {
                containerView.findViewById<BadgeView>(R.id.badge_base).visibility = View.GONE
            }
            // An empty `displayTitle` hides the title view instead of showing a blank line.
            if (item.dto.commentPicker.displayTitle.isNotEmpty()) {
                containerView.findViewById<TextView>(R.id.position_text).visibility = View.VISIBLE
                containerView.findViewById<TextView>(R.id.position_text).text = item.dto.commentPicker.displayTitle
            } else {
                containerView.findViewById<TextView>(R.id.position_text).visibility = View.GONE
            }
            // The follow button is hidden for the signed-in user's own row and for temporary
            // pickers. For example, a picker whose id equals `selfId` gets `GONE`.
            if (item.dto.commentPicker.id != SelfLogic.getInstance().selfId && !item.dto.commentPicker.temporary) {
                val followButton = containerView.findViewById<GrayFrameFollowButton>(R.id.follow)
                followButton.visibility = View.VISIBLE
                followButton.setUser(item.dto.commentPicker.id, true, FollowAt.COMMENT_PICK_LIST)
            } else {
                containerView.findViewById<GrayFrameFollowButton>(R.id.follow).visibility = View.GONE
            }
        }
    }
}
