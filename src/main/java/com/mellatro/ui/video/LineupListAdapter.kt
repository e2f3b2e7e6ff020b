/*
 * Shows a list of programs in a RecyclerView. Each ProgramDto passed in is wrapped as a Program
 * and stored in one mutable list, which drives both the item count and the binding. Every row
 * inflates the same layout, and its holder shows the program's image and lead text and reports a
 * tap on the row through the listener, passing the program id.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowLineupList2Binding
import com.mellatro.extensions.inflate
import com.mellatro.ui.BindingConversions

class LineupListAdapter(
    lineupContents: List<ProgramDto>,
    private val lineupListAdapterListener: LineupListAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the rows in display order; addItem, addItems and clear change it directly and make no
     * notify call of their own.
     */
    private val items = mutableListOf<VideoItemable>()

    init {
        lineupContents.forEach {
            addItem(Program(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LineupViewHolder(parent.inflate(R.layout.row_lineup_list_2))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Both casts assume every holder is a LineupViewHolder and every item is a Program; any
        // other VideoItemable would throw ClassCastException here.
        with(holder as LineupViewHolder) {
            bind(item as Program, lineupListAdapterListener)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(addItems: List<VideoItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: VideoItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    data class Program(val model: ProgramDto) : VideoItemable

    interface VideoItemable

    class LineupViewHolder(
        containerView: View
    ) : RecyclerView.ViewHolder(containerView) {
        private val binding = RowLineupList2Binding.bind(containerView)
        fun bind(program: Program, lineupListAdapterListener: LineupListAdapterListener) {
            with(binding) {
                BindingConversions.bindImageUrl(thumbnail, program.model.image, priority = Priority.HIGH)
                Logger.v("画像表示")
                lineupTitle.text = program.model.lead
                // The click handler captures this program, so when a recycled row is bound to
                // another program the handler is replaced and reports the new id.
                parentContainer.setOnClickListener {
                    lineupListAdapterListener.onClickLineup(program.model.id)
                }
            }
        }
    }

    interface LineupListAdapterListener {
        fun onClickLineup(programId: Int)
    }
}
