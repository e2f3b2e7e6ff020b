/*
 * Backs a bottom-sheet menu built from three row kinds: text with an image, a comment-order
 * option, and a cancel row. The nested Type enum ties each item class to a view-type int (its
 * ordinal) and inflates the matching view holder. onCreateViewHolder turns that int back into a
 * Type, while onBindViewHolder works the type out again from the item and casts both holder and
 * item. Clicks on the first two row kinds go to SimpleAdapterListener and cancel clicks go to
 * DismissListener, each given the position captured at bind time. update swaps one item and
 * rebinds every row.
 */
package com.mellatro.ui.news.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowCommentOrderBinding
import com.mellatro.databinding.RowSimpleBottomSheetCancelBinding
import com.mellatro.databinding.RowSimpleBottomSheetTextWithImageBinding
import com.mellatro.extensions.visible
import java.io.Serializable

class CommentBottomSheetContextMenuAdapter(
    private var items: MutableList<SimpleItemable>,
    private val listener: SimpleAdapterListener,
    private val dismissListener: DismissListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Serializable {

    /**
     * Marker for menu rows; an item must be one of the three classes below, or getViewType throws
     * when the list is shown.
     */
    interface SimpleItemable
    data class TextAndImage(@StringRes val stringId: Int, @DrawableRes val resourceId: Int, val tag: String) : SimpleItemable,
        Serializable

    data class CommentOrder(@StringRes val stringId: Int, val selected: Boolean, val tag: String) : SimpleItemable, Serializable

    data class Cancel(@StringRes val stringId: Int) : SimpleItemable, Serializable

    /**
     * The view-type int is the constant's ordinal, and getViewType and of both use it, so the two
     * directions stay matched whatever the order of the constants.
     */
    enum class Type {
        TEXT_AND_IMAGE {
            override fun isMine(section: SimpleItemable): Boolean = section is TextAndImage

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return TextAndImageViewHolder(
                    parent.context,
                    RowSimpleBottomSheetTextWithImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        },
        COMMENT_ORDER {
            override fun isMine(section: SimpleItemable): Boolean = section is CommentOrder

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return CommentOrderViewHolder(
                    parent.context,
                    RowCommentOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        },
        CANCEL {
            override fun isMine(section: SimpleItemable): Boolean = section is Cancel

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return CancelViewHolder(
                    parent.context,
                    RowSimpleBottomSheetCancelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
        abstract fun isMine(recommendSection: SimpleItemable): Boolean

        companion object {
            /**
             * Returns the ordinal of the first constant whose isMine accepts the item, e.g. a
             * Cancel item matches CANCEL, the third constant, giving 2; any other SimpleItemable
             * throws.
             */
            fun getViewType(section: SimpleItemable): Int {
                return values().find { it.isMine(section) }?.ordinal
                    ?: throw Exception("unknown type")
            }

            /**
             * Linear search over values(); an ordinal with no constant throws a plain Exception
             * rather than an index error.
             */
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item instead of read from the holder, so the casts
        // below hold only while getItemViewType saw this same item at this position.
        val type = Type.of(Type.getViewType(item))
        when (type) {
            // The click lambda keeps the bind-time position, which stays current because update
            // rebinds every row.
            Type.TEXT_AND_IMAGE -> (holder as TextAndImageViewHolder).bind(item as TextAndImage, listener, position)
            Type.COMMENT_ORDER -> (holder as CommentOrderViewHolder).bind(item as CommentOrder, listener, position)
            Type.CANCEL -> (holder as CancelViewHolder).bind(item as Cancel, dismissListener, position)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * RecyclerView calls this before onCreateViewHolder, so an unknown item class fails here
     * first.
     */
    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    interface SimpleAdapterListener {
        fun onTextAndImageClick(position: Int, tag: String)
        fun onClickOrder(position: Int, tag: String)
    }

    interface DismissListener {
        fun onCancelClick(position: Int)
    }

    /**
     * Replaces in place, so position must be in 0 until items.size or the list throws;
     * notifyDataSetChanged then rebinds all rows, e.g. to refresh each CommentOrder's selected
     * flag.
     */
    fun update(item: SimpleItemable, position: Int) {
        items[position] = item
        notifyDataSetChanged()
    }

    class TextAndImageViewHolder(
        private val context: Context,
        private val binding: RowSimpleBottomSheetTextWithImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The context is used only to turn the string id into text.
         */
        fun bind(item: TextAndImage, listener: SimpleAdapterListener, position: Int) {
            binding.dialogBodyWithImage.text = context.getString(item.stringId)
            binding.image.setImageResource(item.resourceId)
            binding.container.setOnClickListener {
                listener.onTextAndImageClick(position, item.tag)
            }
        }
    }

    class CommentOrderViewHolder(
        private val context: Context,
        private val binding: RowCommentOrderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CommentOrder, listener: SimpleAdapterListener, position: Int) {
            binding.commentOrderText.text = context.getString(item.stringId)
            // The order image shows only for the selected option.
            binding.commentOrderImage.visible(item.selected, false)
            binding.commentOrderContainer.setOnClickListener {
                listener.onClickOrder(position, item.tag)
            }
        }
    }

    class CancelViewHolder(
        private val context: Context,
        private val binding: RowSimpleBottomSheetCancelBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Unlike the other rows, a cancel click reports only its position and no tag.
         */
        fun bind(item: Cancel, listener: DismissListener, position: Int) {
            binding.dialogCancel.text = context.getString(item.stringId)
            binding.container.setOnClickListener {
                listener.onCancelClick(position)
            }
        }
    }

}
