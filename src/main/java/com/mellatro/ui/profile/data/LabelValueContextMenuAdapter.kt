/*
 * A RecyclerView adapter that shows the rows built by LabelValueContextItems.normalize: headers
 * and tappable text rows. An item's view type is the ordinal of the nested Type constant whose
 * isMine accepts the item's class. onCreateViewHolder maps that ordinal back to the constant that
 * inflates the right binding. onBindViewHolder works out the type again from the item, then casts
 * both holder and item before binding. A text row's tap calls SimpleAdapterListener with the row's
 * Type name as the tag.
 */
package com.mellatro.ui.profile.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowLabelValueBottomSheetTextOnlyBinding
import com.mellatro.databinding.RowSimpleBottomSheetHeaderBinding
import com.mellatro.model.LabelValueDto
import java.io.Serializable

/**
 * items is kept by reference, so update writes into the same list object the caller passed in.
 */
class LabelValueContextMenuAdapter(
    private var items: MutableList<SimpleItemable>,
    private val listener: SimpleAdapterListener
): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Serializable {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The casts below depend on onCreateViewHolder having built the holder from the view type
        // of the same item class.
        when (Type.of(Type.getViewType(item))) {
            Type.HEADER -> (holder as HeaderViewHolder).bind(
                item = item as Header,
                listener = listener,
                position = position
            )
            Type.TEXT_ONLY -> (holder as OnlyTextViewHolder).bind(
                item = item as OnlyText,
                listener = listener,
                position = position
            )
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * position must be between 0 and size minus 1, or set throws IndexOutOfBoundsException.
     * notifyDataSetChanged rebinds every row, not only the replaced one.
     */
    fun update(
        item: SimpleItemable,
        position: Int
    ) {
        items[position] = item
        notifyDataSetChanged()
    }

    interface SimpleItemable

    data class Header(
        @StringRes val stringId: Int
    ): SimpleItemable

    class HeaderViewHolder(
        private val binding: RowSimpleBottomSheetHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Only resolves the header's string resource through the root view's context. No click
         * handler is set, so header rows never reach the listener.
         */
        fun bind(
            item: Header,
            listener: SimpleAdapterListener,
            position: Int
        ) {
            binding.headerTitle.text = binding.root.context.getString(item.stringId)
        }
    }

    data class OnlyText(
        val labelValueDto: LabelValueDto,
        val type: LabelValueContextItems.Type
    ): SimpleItemable

    class OnlyTextViewHolder(
        private val binding: RowLabelValueBottomSheetTextOnlyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: OnlyText,
            listener: SimpleAdapterListener,
            position: Int
        ) {
            with(binding){
                dialogBody.text = item.labelValueDto.label
                // The lambda keeps the position and item from this bind. The tag is a
                // LabelValueContextItems.Type name, which getType parses back into a constant.
                container.setOnClickListener {
                    listener.onOnlyTextClick(
                        position = position,
                        value = item.labelValueDto,
                        tag = item.type.name
                    )
                }
            }
        }
    }

    /**
     * The ordinals, 0 for HEADER and 1 for TEXT_ONLY, serve as RecyclerView view types.
     * getViewType and of both rely on this declaration order.
     */
    enum class Type {
        HEADER {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is Header
            }
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowSimpleBottomSheetHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return HeaderViewHolder(binding)
            }
        },
        TEXT_ONLY {
            override fun isMine(section: SimpleItemable): Boolean {
                return section is OnlyText
            }
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowLabelValueBottomSheetTextOnlyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return OnlyTextViewHolder(binding)
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
        abstract fun isMine(recommendSection: SimpleItemable): Boolean

        companion object {
            /**
             * For example, an OnlyText item gives TEXT_ONLY, whose ordinal is 1. An item of any
             * other SimpleItemable class matches no constant and throws.
             */
            fun getViewType(section: SimpleItemable): Int {
                return values().firstOrNull { it.isMine(section) }?.ordinal
                    ?: throw Exception("unknown type")
            }
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
        }
    }

    /**
     * Implemented by LabelValueContextItems, which turns the tag back into its own Type.
     */
    interface SimpleAdapterListener {
        fun onOnlyTextClick(
            position: Int,
            value: LabelValueDto,
            tag: String
        )
    }

}
