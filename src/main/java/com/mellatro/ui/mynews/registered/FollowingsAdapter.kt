/*
 * Shows a mixed list of followed users and followed keywords in a RecyclerView, with each row's
 * layout chosen from the item's class. The ViewType enum turns an item into an ordinal in
 * getItemViewType, and that same ordinal comes back to onCreateViewHolder to inflate the matching
 * holder. onBindViewHolder then casts the holder and item to that type and binds them. Row taps
 * and keyword follow taps go to the FollowingsListener given at construction. The adapter changes
 * the caller's items list in place, and addItems, addItem and clear never notify the RecyclerView,
 * so the caller has to do that afterwards.
 */
package com.mellatro.ui.mynews.registered

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.QueryDto
import com.mellatro.common.Logger
import com.mellatro.extensions.inflate
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.TemporaryFollowLogic
import com.mellatro.model.UserModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.message.FollowAt
import com.mellatro.view.widget.BadgeView
import com.mellatro.view.widget.GrayFrameFollowButton

import kotlinx.android.extensions.LayoutContainer

class FollowingsAdapter(
        private val context: Context,
        private val items: MutableList<FollowingsItemable>,
        private val followingsListener: FollowingsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callbacks the rows forward their taps to; onUpdateQueryButton is also called on every
     * keyword bind, before the holder's own bind.
     */
    interface FollowingsListener {
        fun onClickUserItem(user: UserModel?)
        fun onClickKeywordFollow(
                position: Int,
                view: FollowingKeywordViewHolder,
                query: QueryDto?
        )
        fun onClickKeywordItem(query: QueryDto?)
        fun onUpdateQueryButton(button: Button, context: Context, isSelected: Boolean)
    }

    /**
     * Marker type for list rows; only Picker and Keyword implement it here, and any other
     * implementation makes getViewType throw.
     */
    interface FollowingsItemable

    data class Picker(
            val dto: UserModel
    ) : FollowingsItemable

    data class Keyword(
            val dto: QueryDto
    ) : FollowingsItemable

    /**
     * Each constant decides whether an item belongs to it and inflates its own row layout; its
     * ordinal is the integer view type handed to RecyclerView.
     */
    enum class ViewType {
        Picker {
            override fun isMine(followingsItemable: FollowingsItemable): Boolean =
                    followingsItemable is FollowingsAdapter.Picker
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                    FollowingPickerViewHolder(parent.inflate(R.layout.row_mynews_followings_picker))
        },
        Keyword {
            override fun isMine(followingsItemable: FollowingsItemable): Boolean =
                    followingsItemable is FollowingsAdapter.Keyword
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                    FollowingKeywordViewHolder(parent.inflate(R.layout.row_mynews_following_keyword))
        }
        ;

        abstract fun isMine(followingsItemable: FollowingsItemable):Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder


        companion object {
            /**
             * Returns the ordinal of the first constant whose isMine accepts the item, e.g. a
             * Keyword item gives 1 because Picker (0) rejects it; throws if none matches.
             */
            fun getViewType(followingsItemable: FollowingsItemable) =
            (ViewType.values().firstOrNull{ it.isMine(followingsItemable) } ?: throw Exception("unknown type"))
                    .ordinal
            /**
             * Reverses getViewType; an ordinal outside the enum throws.
             */
            fun of(ordinal: Int) =
                    ViewType.values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    /**
     * RecyclerView.Adapter
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = ViewType.of(viewType)
        return type.inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Recomputes the type from the item at this position, which is the same item the holder
        // was created for, so the casts below match.
        val type = ViewType.of(getItemViewType(position))
        val item = items[position]
        when (type) {
            ViewType.Picker -> (holder as FollowingPickerViewHolder).bind(item as Picker, followingsListener)
            ViewType.Keyword -> with(holder as FollowingKeywordViewHolder) {
                // This is the same R.id.follow button that bind sets up next, and bind sets
                // isEnabled and isSelected again, so those two states end up as bind leaves them.
                val button = holder.containerView.findViewById<Button>(R.id.follow)
                followingsListener.onUpdateQueryButton(
                        button,
                        context,
                        SelfLogic.getInstance().isFollowingQuery((item as Keyword).dto.id)
                )
                // item is already smart-cast to Keyword by the cast in the argument above.
                bind(item, context, followingsListener, position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return ViewType.getViewType(item)
    }


    /**
     * Appends without notifying, so the caller must call a notify method before the RecyclerView
     * shows the new rows.
     */
    fun addItems(addItems: List<FollowingsItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: FollowingsItemable) {
        items.add(addItem)
    }

    /**
     * Also clears TemporaryFollowLogic's cache, so emptying the list resets that shared state as
     * well.
     */
    fun clear() {
        items.clear()
        TemporaryFollowLogic.getInstance().clearCache()
    }


    class FollowingPickerViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(picker: Picker, followingsListener: FollowingsListener) {
            // 画像
            val face = picker.dto.user
            var url = UrlUtils.convertUserIconUrl(face, false, false, false)
            // The headers are built for this url and passed along with it, so the image load uses
            // them.
            val header = ImageUtils.getInstance().generateHeaders(url)
            containerView.findViewById<ImageView>(R.id.face).apply {
                BindingConversions.bindImageUrl(this, url, true, headers = header)
            }
                    .also { Logger.v("画像表示") }
            // 名前
            containerView.findViewById<TextView>(R.id.name).text = picker.dto.displayName
            // タイトル
            containerView.findViewById<TextView>(R.id.position_text).text = picker.dto.displayTitle
            // バッジ
            val firstBadge = picker.dto.badges.getOrNull(0)
            // removeAllViews runs first because a recycled row may still hold an earlier user's
            // badges; this user's badges are then added, or the view is hidden when the list is
            // empty.
            containerView.findViewById<BadgeView>(R.id.badge_base).apply {
                removeAllViews()
                if (firstBadge != null) {
                    setBadges(picker.dto.badges)
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
            // フォローボタン
            containerView.findViewById<GrayFrameFollowButton>(R.id.follow_picker).setUser(picker.dto.user, true, FollowAt.MY_NEWS)
            // View
            containerView.findViewById<RelativeLayout>(R.id.row).setOnClickListener { followingsListener.onClickUserItem(picker.dto) }
        }
    }

    class FollowingKeywordViewHolder(
            override val containerView: View
    ) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        /**
         * position is the adapter position at bind time, and it is captured in the follow button's
         * click lambda.
         */
        fun bind(keyword: Keyword, context: Context, followingsListener: FollowingsListener, position: Int) {
            // キーワード
            containerView.findViewById<TextView>(R.id.keyword).text = keyword.dto.name
            // フォロワー
            containerView.findViewById<TextView>(R.id.follower).text = ViewUtils.getNormalizeText(context, keyword.dto.followerCount)
            // ボタン
            val isFollow = SelfLogic.getInstance().isFollowingQuery(keyword.dto.id)
            // Enabled and selected state are reset on every bind, because a recycled row keeps
            // whatever state its previous item left.
            containerView.findViewById<Button>(R.id.follow).isEnabled = true
            containerView.findViewById<Button>(R.id.follow).isSelected = isFollow
            // this is the holder, so the listener receives the row whose button was tapped.
            containerView.findViewById<Button>(R.id.follow).setOnClickListener { followingsListener.onClickKeywordFollow(position, this, keyword.dto) }
            // View
            containerView.findViewById<RelativeLayout>(R.id.container).setOnClickListener { followingsListener.onClickKeywordItem(keyword.dto) }
        }
    }
}
