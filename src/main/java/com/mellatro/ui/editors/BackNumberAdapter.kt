/*
 * Shows a list of back-number entries, optionally followed by a caption row, as two kinds of
 * RecyclerView row. The private ViewType enum ties each item class to a view-type int (its
 * ordinal) and to the layout and holder used for it. RecyclerView asks getItemViewType for that
 * int, passes it to onCreateViewHolder to build the holder, and onBindViewHolder then casts both
 * holder and item to the matching pair. Every row forwards display and click events to the shared
 * BackNumberListener, and back-number rows also pass along the adapter-wide trackingPosition.
 */
package com.mellatro.ui.editors

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.model.editors.BackNumberDto
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.row_editors_tab_backnumber.view.*
import kotlinx.android.synthetic.main.row_editors_tab_backnumber_morecaption.view.*

class BackNumberAdapter(
        private val backNumberItems: List<BackNumberItem>,
        private val backNumberListener: BackNumberListener,
        private val trackingPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is an ordinal produced by getItemViewType, so ViewType.of turns it back into
        // the entry that inflates the matching holder.
        return ViewType.of(viewType).inflate(parent)
    }

    override fun getItemViewType(position: Int): Int {
        // For example, a MoreCaption item yields MoreCaption.ordinal, which is 1. Any other
        // BackNumberItem implementation makes getViewType throw.
        return ViewType.getViewType(backNumberItems[position])
    }

    override fun getItemCount(): Int {
        return backNumberItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts below hold because the type is derived from the same item whose type chose the
        // holder in onCreateViewHolder.
        val type = ViewType.of(getItemViewType(position))
        val backNumberItem = backNumberItems[position]
        when (type) {
            ViewType.BackNumber -> {
                (holder as BackNumberViewHolder).bind((backNumberItem as BackNumber), backNumberListener, trackingPosition, position)
            }
            ViewType.MoreCaption -> {
                (holder as BackNumberMoreCaptionViewHolder).bind((backNumberItem as MoreCaption), backNumberListener)
            }
        }
    }

    interface BackNumberItem

    // Entry order sets the ints handed to RecyclerView, since ordinal is the view type. Reordering
    // entries changes those ints but stays consistent inside the adapter.
    private enum class ViewType {
        BackNumber {
            override fun isMine(backNumberItem: BackNumberItem): Boolean = backNumberItem is BackNumberAdapter.BackNumber

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder = BackNumberViewHolder(parent.inflate(R.layout.row_editors_tab_backnumber))
        },

        MoreCaption {
            override fun isMine(backNumberItem: BackNumberItem): Boolean = backNumberItem is BackNumberAdapter.MoreCaption

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder = BackNumberMoreCaptionViewHolder(parent.inflate(R.layout.row_editors_tab_backnumber_morecaption))
        };

        abstract fun isMine(backNumberItem: BackNumberItem): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            fun getViewType(backNumberItem: BackNumberItem): Int {
                // Returns the first entry whose isMine accepts the item. The two checks test
                // different classes, so at most one entry can match.
                val type = values().firstOrNull { it.isMine(backNumberItem) }
                        ?: throw Exception("unknown type")
                return type.ordinal
            }

            fun of(ordinal: Int): ViewType {
                return values().firstOrNull { it.ordinal == ordinal }
                        ?: throw Exception("unknown type")
            }
        }
    }

    class BackNumberViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(backNumber: BackNumber, backNumberListener: BackNumberListener, trackingPosition: Int, index: Int) {
            val backNumberDto = backNumber.backNumberDto
            // This runs on every bind, so a row scrolled back into view reports again. index is
            // the adapter position at bind time.
            backNumberListener.onShowBackNumber(backNumberDto, trackingPosition, index)
            containerView.backnumber_sub_title.text = backNumberDto.subTitle
            containerView.backnumber_title.text = backNumberDto.title
            // Each bind replaces the previous listener, so a recycled holder reports the item it
            // currently shows.
            containerView.backnumber_layout.setOnClickListener { backNumberListener.onClickBackNumber(backNumberDto, trackingPosition, index) }
            containerView.backnumber_image.load(backNumberDto.image)
        }
    }

    class BackNumberMoreCaptionViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(moreCaption: MoreCaption, backNumberListener: BackNumberListener) {
            containerView.backnumber_more_caption_text.text = moreCaption.moreCaption
            // Set again on each bind, like the back-number row's click listener.
            containerView.backnumber_more_caption_text.setOnClickListener { backNumberListener.onClickBackNumberMoreCaption() }
        }
    }

    data class BackNumber(val backNumberDto: BackNumberDto) : BackNumberItem

    data class MoreCaption(val moreCaption: String) : BackNumberItem

    interface BackNumberListener {
        fun onClickBackNumberMoreCaption()
        fun onShowBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int)
        fun onClickBackNumber(backNumberDto: BackNumberDto, trackingPosition: Int, index: Int)
    }
}
