/*
 * Builds a bottom list with a header title, tappable text rows and a cancel footer, and reports
 * taps to a SimpleProfileBottomListener. Callers fill it in display order through addItem or
 * addItems. Each entry's class chooses its row layout through the Type enum, whose ordinal serves
 * as the RecyclerView view type. onCreateViewHolder inflates from that ordinal, and
 * onBindViewHolder matches the item again to cast the holder and the item as a pair.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowSimpleProfileBodyBinding
import com.mellatro.databinding.RowSimpleProfileFooterBinding
import com.mellatro.databinding.RowSimpleProfileHeaderBinding

class SimpleProfileBottomAdapter(private val context: Context, private val simpleProfileBottomListener: SimpleProfileBottomListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SimpleProfileBottomItemable

    class Header(val title: String) : SimpleProfileBottomItemable

    class Body(val body: String) : SimpleProfileBottomItemable

    class Footer : SimpleProfileBottomItemable


    interface SimpleProfileBottomListener {

        /**
         * Receives the tapped row's text rather than its position, so two rows with equal text
         * look the same to the receiver.
         */
        fun onClickBody(item: String)

        fun onClickCancel()

    }

    /**
     * Ordinals follow declaration order: HEADER 0, BODY 1, FOOTER 2. A Body item therefore gets
     * view type 1, of(1) returns BODY, and BODY inflates a BodyViewHolder.
     */
    enum class Type {
        HEADER {
            override fun isMine(section: SimpleProfileBottomItemable): Boolean {
                return section is Header
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return HeaderViewHolder(RowSimpleProfileHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        BODY {
            override fun isMine(section: SimpleProfileBottomItemable): Boolean {
                return section is Body
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return BodyViewHolder(RowSimpleProfileBodyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        },
        FOOTER {
            override fun isMine(section: SimpleProfileBottomItemable): Boolean {
                return section is Footer
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return FooterViewHolder(RowSimpleProfileFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun isMine(section: SimpleProfileBottomItemable): Boolean

        companion object {

            /**
             * Scans the constants in order and returns the first whose isMine accepts the item. An
             * item of any other class throws "unknown type".
             */
            fun getViewType(recommendSection: SimpleProfileBottomItemable): Int {

                val type = values().firstOrNull { it.isMine(recommendSection) }
                        ?: throw Exception("unknown type")
                return type.ordinal
            }

            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal }
                        ?: throw Exception("unknown type")
            }
        }
    }

    private var items = mutableListOf<SimpleProfileBottomItemable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item rather than read from the holder. The casts
        // hold because RecyclerView only hands over holders created for the view type that
        // getItemViewType gave this position.
        when (Type.of(Type.getViewType(item))) {

            Type.HEADER -> {
                val viewHolder = holder as HeaderViewHolder
                viewHolder.bind(item as Header, simpleProfileBottomListener)
            }
            Type.BODY -> {
                val viewHolder = holder as BodyViewHolder
                viewHolder.bind(item as Body, simpleProfileBottomListener)
            }
            Type.FOOTER -> {
                val viewHolder = holder as FooterViewHolder
                viewHolder.bind(item as Footer, simpleProfileBottomListener)
            }
        }
    }

    class HeaderViewHolder(private val binding: RowSimpleProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Header, listener: SimpleProfileBottomListener) {

            // Shows only the title and sets no click handling on the header.
            binding.title.text = item.title
        }
    }

    class BodyViewHolder(private val binding: RowSimpleProfileBodyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Body, listener: SimpleProfileBottomListener) {
            binding.body.text = item.body

            // setOnClickListener replaces any earlier listener, so a recycled holder always
            // reports the text of the item it is bound to.
            binding.simpleProfileBodyContainer.setOnClickListener { listener.onClickBody(item.body) }
        }
    }

    class FooterViewHolder(private val binding: RowSimpleProfileFooterBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Footer, listener: SimpleProfileBottomListener) {

            // Footer carries no data, so a tap only signals cancel.
            binding.simpleProfileFooterContainer.setOnClickListener { listener.onClickCancel() }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * Appends in the given order without notifying the RecyclerView, so the caller must notify
     * after any change, including clear.
     */
    fun addItems(addItems: List<SimpleProfileBottomItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: SimpleProfileBottomItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}
