/*
 * Shows a bottom sheet menu built from a list of SimpleItemable entries, where each data class
 * kind has its own row layout and view holder. The Type enum links them: getItemViewType finds the
 * entry whose isMine matches the item and uses that entry's ordinal as the view type.
 * onCreateViewHolder turns that int back into the entry to inflate the row. onBindViewHolder
 * recomputes the entry from the item and casts both holder and item to the matching classes. Taps
 * report the adapter position and the item's tag to SimpleAdapterListener, except Cancel rows,
 * which report only the position to DismissListener.
 */
package com.mellatro.renewal.onefeed.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.databinding.RowSimpleBottomSheetCancelBinding
import com.mellatro.databinding.RowSimpleBottomSheetFollowKeywordBinding
import com.mellatro.databinding.RowSimpleBottomSheetFollowUserBinding
import com.mellatro.databinding.RowSimpleBottomSheetHeaderBinding
import com.mellatro.databinding.RowSimpleBottomSheetLikeBinding
import com.mellatro.databinding.RowSimpleBottomSheetTextOnlyBinding
import com.mellatro.databinding.RowSimpleBottomSheetTextWithImageBinding
import com.mellatro.logic.SelfLogic
import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel
import java.io.Serializable

/**
 * The adapter keeps the list it was given and changes it in place through update; listener
 * receives taps from every row kind except Cancel, which goes to dismissListener.
 */
class SimpleBottomSheetAdapter(
    private var items: MutableList<SimpleItemable>,
    private val listener: SimpleAdapterListener,
    private val dismissListener: DismissListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Serializable {

    /**
     * A marker interface with no members; every row kind implements it, and Type picks the layout
     * by the item's concrete class.
     */
    interface SimpleItemable

    /**
     * The tag in these items is not displayed; bind passes it back unchanged in the click callback
     * so the caller can tell which entry was tapped.
     */
    data class Header(@StringRes val stringId: Int, val tag: String) : SimpleItemable
    data class OnlyText(@StringRes val stringId: Int, val tag: String) : SimpleItemable
    data class TextAndImage(@StringRes val stringId: Int, @DrawableRes val resourceId: Int, val tag: String) : SimpleItemable
    /**
     * The row's label and icon come from the follow state of viewModel.userId, checked each time
     * the row is bound.
     */
    data class FollowUser(
        @DrawableRes val resourceId: Int,
        val viewModel: FeedContextMenuViewModel,
        val tag: String
    ) : SimpleItemable
    data class FollowKeyword(
        @StringRes val stringId: Int,
        @DrawableRes val resourceId: Int,
        val keywordId: Int,
        val tag: String
    ) : SimpleItemable
    data class Like(val userId: Int, val tag: String) : SimpleItemable
    /**
     * Cancel carries no tag, because its tap goes to DismissListener with only the position.
     */
    data class Cancel(@StringRes val stringId: Int) : SimpleItemable

    /**
     * Each entry pairs a class check with a layout inflation. The entry's ordinal is the view type
     * int that RecyclerView passes around, so declaration order defines the mapping (HEADER is 0,
     * CANCEL is 6). Reordering the entries changes the ints, but getViewType and of stay
     * consistent with each other.
     */
    enum class Type {
        HEADER {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is Header
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return HeaderViewHolder(parent.context, RowSimpleBottomSheetHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        TEXT_ONLY {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is OnlyText
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return OnlyTextViewHolder(parent.context, RowSimpleBottomSheetTextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        TEXT_AND_IMAGE {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is TextAndImage
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return TextAndImageViewHolder(parent.context, RowSimpleBottomSheetTextWithImageBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        FOLLOW_USER {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is FollowUser
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return FollowUserViewHolder(parent.context, RowSimpleBottomSheetFollowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        FOLLOW_KEYWORD {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is FollowKeyword
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return FollowKeywordViewHolder(parent.context, RowSimpleBottomSheetFollowKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        LIKE {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is Like
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                // Unlike the other entries, this one passes no context, because LikeViewHolder
                // sets no text.
                return LikeViewHolder(RowSimpleBottomSheetLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        CANCEL {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is Cancel
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return CancelViewHolder(parent.context, RowSimpleBottomSheetCancelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        };

        abstract fun isMine(section: SimpleItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Scans the entries in declaration order, and each isMine tests a different class, so
             * at most one matches. Example: a Like item matches LIKE, the sixth entry, and gives
             * 5. An item of any other SimpleItemable implementation matches nothing and throws.
             */
            fun getViewType(section: SimpleItemable): Int = values().firstOrNull { it.isMine(section) }?.ordinal
                ?: throw Exception("unknown type")

            /**
             * The reverse of getViewType: 5 gives LIKE. An int outside 0..6 throws instead of
             * returning null.
             */
            fun of(ordinal: Int): Type = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    /**
     * Each callback receives the adapter position captured at the last bind, plus the item's tag.
     */
    interface SimpleAdapterListener {
        fun onHeaderClick(position: Int, tag: String)
        fun onOnlyTextClick(position: Int, tag: String)
        fun onTextAndImageClick(position: Int, tag: String)
        fun onClickFollow(position: Int, tag: String) // ユーザをフォロー または 検索キーワードをフォロー したときのコールバック
        fun onClickLike(position: Int, tag: String)
    }

    interface DismissListener {
        fun onCancelClick(position: Int)
    }

    /**
     * The context is the parent view's context supplied by Type.inflate, and it is used to resolve
     * the string resource id.
     */
    class HeaderViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The lambda captures the position from this bind. Because update calls
         * notifyDataSetChanged, every row is rebound and picks up its current position.
         */
        fun bind(item: Header, listener: SimpleAdapterListener, position: Int) {
            binding.headerTitle.text = context.getString(item.stringId)
            binding.container.setOnClickListener { listener.onHeaderClick(position, item.tag) }
        }
    }

    class OnlyTextViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetTextOnlyBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnlyText, listener: SimpleAdapterListener, position: Int) {
            binding.dialogBody.text = context.getString(item.stringId)
            binding.container.setOnClickListener { listener.onOnlyTextClick(position, item.tag) }
        }
    }

    class TextAndImageViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetTextWithImageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TextAndImage, listener: SimpleAdapterListener, position: Int) {
            binding.dialogBodyWithImage.text = context.getString(item.stringId)
            binding.image.setImageResource(item.resourceId)
            binding.container.setOnClickListener { listener.onTextAndImageClick(position, item.tag) }
        }
    }

    class FollowUserViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetFollowUserBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FollowUser, listener: SimpleAdapterListener, position: Int) {
            // A null userId ends the bind here, before the click listener, text or icon are set in
            // this call.
            val userId = item.viewModel.userId ?: return
            binding.simpleBottomFollowPickerContainer.setOnClickListener { listener.onClickFollow(position, item.tag) }
            // The label and the icon come from the same isFollowing check. A followed user shows
            // the unfollow text with ic_unfollow_svg; otherwise the row shows the follow text with
            // ic_follow_svg.
            binding.followButtonBtn.text = if (SelfLogic.instance.isFollowing(userId)) {
                context.getString(R.string.feed_context_picker_unfollow)
            } else {
                context.getString(R.string.feed_context_picker_follow)
            }
            binding.imageFollowUser.setImageResource(if (SelfLogic.instance.isFollowing(userId)) R.drawable.ic_unfollow_svg else R.drawable.ic_follow_svg)
        }
    }

    class FollowKeywordViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetFollowKeywordBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FollowKeyword, listener: SimpleAdapterListener, position: Int) {
            binding.dialogBodyFollowKeyword.text = context.getString(item.stringId)
            // Keyword rows share onClickFollow with FollowUser rows, and the tag tells the two
            // apart.
            binding.simpleBottomFollowKeywordContainer.setOnClickListener { listener.onClickFollow(position, item.tag) }
        }
    }

    class LikeViewHolder(private val binding: RowSimpleBottomSheetLikeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Like, listener: SimpleAdapterListener, position: Int) {
            binding.container.setOnClickListener { listener.onClickLike(position, item.tag) }
        }
    }

    class CancelViewHolder(private val context: Context, private val binding: RowSimpleBottomSheetCancelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Cancel, listener: DismissListener, position: Int) {
            binding.dialogCancel.text = context.getString(item.stringId)
            binding.container.setOnClickListener { listener.onCancelClick(position) }
        }
    }

    /**
     * viewType is the ordinal produced by getItemViewType, so Type.of returns the same entry that
     * matched the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    /**
     * The type is recomputed from the item instead of being read from the holder. The casts hold
     * only while the item at this position has the same class as when the holder was created for
     * it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val type = Type.of(Type.getViewType(item))
        when (type) {
            Type.HEADER -> (holder as HeaderViewHolder).bind(item as Header, listener, position)
            Type.TEXT_ONLY -> (holder as OnlyTextViewHolder).bind(item as OnlyText, listener, position)
            Type.TEXT_AND_IMAGE -> (holder as TextAndImageViewHolder).bind(item as TextAndImage, listener, position)
            Type.FOLLOW_USER -> (holder as FollowUserViewHolder).bind(item as FollowUser, listener, position)
            Type.FOLLOW_KEYWORD -> (holder as FollowKeywordViewHolder).bind(item as FollowKeyword, listener, position)
            Type.LIKE -> (holder as LikeViewHolder).bind(item as Like, listener, position)
            // Only Cancel rows are bound to dismissListener; every other kind gets listener.
            Type.CANCEL -> (holder as CancelViewHolder).bind(item as Cancel, dismissListener, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws for an item whose class no Type entry recognizes.
     */
    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    /**
     * Replaces the entry in place, and a position outside 0 until items.size makes the list throw.
     * notifyDataSetChanged rebinds every row, not just this one, which also refreshes the captured
     * positions and the follow labels read from SelfLogic.
     */
    fun update(item: SimpleItemable, position: Int) {
        items[position] = item
        notifyDataSetChanged()
    }
}
