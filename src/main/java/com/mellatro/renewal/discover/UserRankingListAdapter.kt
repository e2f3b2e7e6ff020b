/*
 * Shows a user ranking as a RecyclerView list of three row kinds: a title row, one row per ranked
 * user and a read-more row. Rows live in the private items list, filled from contents at
 * construction and later changed by addItem, addItems and clear. The Type enum maps each row
 * object to a view type number and back, so onCreateViewHolder inflates the matching binding and
 * onBindViewHolder pairs the matching holder and row. Taps on a user row or the read-more row go
 * to the UserRankingListListener given to the constructor, and a user tap also sends an analytics
 * log.
 */
package com.mellatro.renewal.discover

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowDiscoveryReadMoreBinding
import com.mellatro.databinding.RowDiscoveryTitleBinding
import com.mellatro.databinding.RowDiscoveryUserRankingContentsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.app.MellaTroApplication
import com.mellatro.model.Analytics
import com.mellatro.tracking.action.impl.ThemeViewTapUserRanking
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt

class UserRankingListAdapter(
        val contents: List<UserRankingItemable>,
        private val userRankingListener: UserRankingListListener
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows actually displayed, starting as a copy of contents' entries, so later changes to
     * contents do not reach the list.
     */
    private var items = mutableListOf<UserRankingItemable>()

    /**
     * Empty marker type: a row can be displayed only if the isMine of some Type constant accepts
     * it, otherwise getViewType throws.
     */
    interface UserRankingItemable

    interface UserRankingListListener {
        fun onClickPicker(userId: Int)
        fun onClickReadMore()
    }

    class Title(val title: String) : UserRankingItemable

    /**
     * position is the rank chosen for the ribbon and sent with the tap log; isLastItem hides this
     * row's bottom divider.
     */
    class Picker(
            val picker: FeedUserDetailModel,
            val position: Int,
            val isLastItem: Boolean
    ) : UserRankingItemable

    class ReadMore : UserRankingItemable

    init {
        contents.forEach {
            this.addItem(it)
        }
        notifyDataSetChanged()
    }

    /**
     * Each constant's ordinal is its view type number (TITLE 0, PICKER 1, READ_MORE 2), so
     * reordering the constants renumbers the types while of and getViewType stay consistent with
     * each other.
     */
    enum class Type {
        TITLE {
            override fun isMine(section: UserRankingItemable) = (section is Title)

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryTitleBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                return TitleViewHolder(binding)
            }
        },
        PICKER {
            override fun isMine(section: UserRankingItemable) = (section is Picker)

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryUserRankingContentsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                return PickerViewHolder(parent.context, binding)
            }
        },
        READ_MORE {
            override fun isMine(section: UserRankingItemable) = (section is ReadMore)

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryReadMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false)
                return ReadMoreViewHolder(parent.context, binding)
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
        abstract fun isMine(section: UserRankingItemable): Boolean

        companion object {
            /**
             * of maps a view type back to its constant and throws for any number other than 0, 1
             * or 2; getViewType returns the ordinal of the first constant whose isMine accepts the
             * row and throws if none does.
             */
            fun of(ordinal: Int) = values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
            fun getViewType(section: UserRankingItemable) = values().find { it.isMine(section) }?.ordinal ?: throw Exception("unknown type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = items[position]
        // The type is derived again from the row, so a Picker row yields PICKER and its holder
        // must be a PickerViewHolder; a mismatch fails the casts with a ClassCastException.
        when (Type.of(Type.getViewType(section))) {
            Type.TITLE -> (holder as TitleViewHolder).bind(section as Title)
            Type.PICKER -> (holder as PickerViewHolder).bind(section as Picker, userRankingListener)
            Type.READ_MORE -> (holder as ReadMoreViewHolder).bind(section as ReadMore, userRankingListener)
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = Type.getViewType(items[position])

    class TitleViewHolder(private val binding: RowDiscoveryTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Title) {
            binding.discoveryHeaderIcon.setImageResource(R.drawable.ic_discovery_union)
            binding.discoveryTitle.text = item.title
        }

    }

    class PickerViewHolder(
            private val context: Context,
            private val binding: RowDiscoveryUserRankingContentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Picker, userRankingListener: UserRankingListListener) {
            // Ranks 1, 2 and 3 each get their own ribbon, and any other value, such as 4, 10 or 0,
            // falls to rank_ribbon04.
            val labelRes = when (item.position) {
                1 -> R.drawable.rank_ribbon01
                2 -> R.drawable.rank_ribbon02
                3 -> R.drawable.rank_ribbon03
                else -> R.drawable.rank_ribbon04
            }
            binding.positionLabel.setImageResource(labelRes)
            // The rank number text uses this holder's adapter position
            binding.positionText.text = Html.fromHtml("No.<BIG>${position}</BIG>")

            val userIconUrl = UrlUtils.convertUserIconUrl(item.picker.user.userId, false, false, false)
            val headers = ImageUtils.getInstance().generateHeaders(userIconUrl)
            binding.discoveryUserIcon.bindImageUrl(userIconUrl, glideRequestOptions = headers, showPlaceholder = true)
            Logger.v("画像表示")

            binding.discoveryUserName.text = item.picker.user.displayName
            // Both branches set visibility because holders are reused: a row from a pro user would
            // otherwise keep its badge when rebound to a non-pro user. Pro users show the image of
            // their first badge.
            if (item.picker.user.isPro) {
                binding.proBadge.show()
                binding.proBadge.bindImageUrl(item.picker.user.badges.firstOrNull()?.imageUrl ?: "")
                Logger.v("画像表示")
            } else {
                binding.proBadge.gone()
            }

            binding.discoveryUserTitle.text = item.picker.user.displayTitle

            binding.discoveryWeeklyLikes.text = context.getString(R.string.discovery_user_ranking_weekly_likes, item.picker.weeklyLikedUserCount)
            // The last user in the ranking has no bottom divider; every other user row shows one.
            if (item.isLastItem) {
                binding.dividerBottom.gone()
            } else {
                binding.dividerBottom.show()
            }

            binding.discoveryFollow.setUser(item.picker.user.userId, true, FollowAt.ONE_FEED)

            // The click handler is replaced on every bind, so a reused row reports the user
            // currently bound to it. The listener runs first, then the analytics log with the user
            // id and item.position is sent.
            binding.userRankingContainer.setOnNotTwiceClickListener {
                userRankingListener.onClickPicker(item.picker.user.userId)
                val analytics: Analytics = MellaTroApplication.getInstance().analytics
                analytics.sendLog(
                        ThemeViewTapUserRanking(item.picker.user.userId, item.position)
                )
            }
        }
    }

    class ReadMoreViewHolder(
            private val context: Context,
            private val binding: RowDiscoveryReadMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ReadMore, userRankingListener: UserRankingListListener) {
            binding.discoveryReadMoreTitle.text = context.getString(R.string.discovery_user_ranking_read_more)

            // Read-more taps only forward to the listener and send no analytics log.
            binding.discoveryReadMoreContainer.setOnNotTwiceClickListener {
                userRankingListener.onClickReadMore()
            }
        }

    }

    /**
     * addItems, addItem and clear do not notify the adapter, so the caller must call a notify
     * method afterwards for the RecyclerView to redraw.
     */
    fun addItems(addItems: List<UserRankingItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: UserRankingItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

}
