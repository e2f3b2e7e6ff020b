/*
 * Shows a comment ranking list built from three row kinds: a title row, a ranked user row and a
 * read-more row. The constructor copies the given items into a mutable list. The Type enum maps
 * each item class to a view type and inflates the matching holder. When a row is bound, its type
 * is worked out again from the item so the holder and the item can be cast to the same kind. Taps
 * on a user row or on the read-more row are passed to the listener.
 */
package com.mellatro.renewal.discover

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowDiscoveryReadMoreBinding
import com.mellatro.databinding.RowDiscoveryTitleBinding
import com.mellatro.databinding.RowDiscoveryUserRankingContentsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.tracking.action.impl.ThemeViewTapCommentRanking
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.FollowAt
import java.util.Locale

class CommentRankingListAdapter(
    val contents: List<CommentRankingItemable>,
    private val commentRankingListener: CommentRankingListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The rows come from this list, not from contents. Contents only fills it at construction, so
     * addItem and clear change the rows but leave contents as it was.
     */
    private var items: MutableList<CommentRankingItemable> = mutableListOf()

    init {
        contents.forEach {
            addItem(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out from the item, not from holder.itemViewType. It still matches
        // because getItemViewType uses the same function. If the two ever disagreed, the casts
        // below would throw ClassCastException.
        when (Type.of(Type.getViewType(item))) {
            Type.TITLE -> (holder as TitleViewHolder).bind(item as Title)
            Type.PICKER -> (holder as PickerViewHolder).bind(item as Picker, commentRankingListener)
            Type.READ_MORE -> (holder as ReadMoreViewHolder).bind(item as ReadMore, commentRankingListener)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The view type is the ordinal of the first Type whose isMine accepts the item. For example, a
     * Picker gives 1 and a ReadMore gives 2.
     */
    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    /**
     * addItems, addItem and clear do not notify the RecyclerView, so callers must call a notify
     * method afterwards for the change to show.
     */
    fun addItems(
        addItems: List<CommentRankingItemable>
    ) {
        this.items.addAll(addItems)
    }

    fun addItem(addItem: CommentRankingItemable) {
        this.items.add(addItem)
    }

    fun clear() {
        this.items.clear()
    }

    /** 処理別アイテムクラス */
    enum class Type {
        TITLE {
            override fun isMine(section: CommentRankingItemable): Boolean = section is Title

            override fun inflate(parent: ViewGroup) =
                TitleViewHolder(RowDiscoveryTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false))
        },
        PICKER {
            override fun isMine(section: CommentRankingItemable): Boolean = section is Picker

            override fun inflate(parent: ViewGroup) =
                PickerViewHolder(
                    parent.context,
                    RowDiscoveryUserRankingContentsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false))
        },
        READ_MORE {
            override fun isMine(section: CommentRankingItemable): Boolean = section is ReadMore

            override fun inflate(parent: ViewGroup) =
                ReadMoreViewHolder(parent.context, RowDiscoveryReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        };

        abstract fun isMine(section: CommentRankingItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {

            /**
             * This throws for any CommentRankingItemable that none of the three constants claims.
             */
            fun getViewType(section: CommentRankingItemable): Int =
                values().find { section.let(it::isMine) }?.ordinal
                    ?: throw Exception("unknown type")

            /**
             * This is the reverse of getViewType and throws for any int outside the range of
             * ordinals.
             */
            fun of(ordinal: Int): Type =
                values().find { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    class TitleViewHolder(
        private val binding: RowDiscoveryTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Title) {
            with(binding) {
                discoveryHeaderIcon.setImageResource(R.drawable.ic_comments_discussion)
                discoveryTitle.text = item.title
            }
        }
    }

    class PickerViewHolder(
        private val context: Context,
        private val binding: RowDiscoveryUserRankingContentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Picker,
            commentRankingListener: CommentRankingListListener
        ) {
            with(binding) {
                // ランキングの背景用画像
                val resName = String.format(Locale.US, "rank_ribbon%02d", item.position)
                positionLabel.setImageResource(context.resources.getIdentifier(resName, "drawable", context.packageName))
                // Only the number is wrapped in BIG, so it is drawn larger than the "No." prefix.
                positionText.text = Html.fromHtml("No.<BIG>${item.position}</BIG>")
                // アイコン
                val iconUrl =
                    UrlUtils.convertUserIconUrl(item.picker.user.userId, false, false, false)
                val map = ImageUtils.getInstance().generateHeaders(iconUrl)
                discoveryUserIcon.bindImageUrl(iconUrl, isCircle = true, headers = map)
                Logger.v("画像表示")
                // ユーザ情報
                discoveryUserName.text = item.picker.user.displayName
                // プロバッチ
                if (item.picker.user.isPro) {
                    proBadge.show()
                    // The first badge's image is used, and an empty URL is passed when the user
                    // has no badges.
                    proBadge.bindImageUrl(item.picker.user.badges.firstOrNull()?.imageUrl ?: "")
                    Logger.v("画像表示")
                } else {
                    proBadge.gone()
                }
                discoveryUserTitle.text = item.picker.user.displayTitle
                discoveryWeeklyLikes.text =
                    context.getString(R.string.discovery_comment_ranking_daily_likes, item.picker.dailyLikedUserCount)
                // 一番下の区切り線
                if (item.isLastItem) {
                    dividerBottom.gone()
                } else {
                    dividerBottom.show()
                }
                discoveryFollow.setUser(item.picker.user.userId, true,
                    FollowAt.ONE_FEED
                )
                // The listener is replaced on each bind, so it always uses the item bound at the
                // moment. It reports the user id to the host first, then logs an analytics event
                // with the user id and rank.
                userRankingContainer.setOnNotTwiceClickListener {
                    commentRankingListener.onClickPicker(item.picker.user.userId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        ThemeViewTapCommentRanking(
                            item.picker.user.userId,
                            item.position
                        )
                    )
                }
            }
        }
    }

    class ReadMoreViewHolder(
        private val context: Context,
        private val binding: RowDiscoveryReadMoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The read-more row carries no data of its own; it sets a fixed label and forwards taps to
         * the listener.
         */
        fun bind(item: ReadMore, commentRankingListener: CommentRankingListListener) {
            with(binding) {
                discoveryReadMoreTitle.text = context.getString(R.string.discovery_comment_ranking_read_more)
                discoveryReadMoreContainer.setOnNotTwiceClickListener {
                    commentRankingListener.onClickReadMore()
                }
            }
        }
    }

    /**
     * This marker type holds the three row kinds. Type.getViewType accepts only Title, Picker and
     * ReadMore.
     */
    interface CommentRankingItemable

    class Title(val title: String) : CommentRankingItemable

    /**
     * Position is the rank shown in the row, also used to pick the ribbon drawable. isLastItem
     * controls the bottom divider.
     */
    class Picker(val picker: FeedUserDetailModel, val position: Int, val isLastItem: Boolean) : CommentRankingItemable

    class ReadMore : CommentRankingItemable

    /**
     * These are callbacks the host implements to react to row taps.
     */
    interface CommentRankingListListener {
        /** ユーザランキング押下 */
        fun onClickPicker(userId: Int)
        /** もっと読む押下 */
        fun onClickReadMore()
    }
}
