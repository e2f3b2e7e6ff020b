/*
 * Lists programs in a RecyclerView and reports the id of a tapped program to a
 * FullLineupListAdapterListener. The item list starts empty and is filled through addItem or
 * addItems. onBindViewHolder passes each Program to FullLineupViewHolder. The holder loads the
 * thumbnail with high priority and rounded corners, then sets the title and lead text.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowLineupListBinding
import com.mellatro.extensions.inflate
import com.mellatro.ui.BindingConversions
import com.mellatro.util.PixelCalculator

class FullLineupListAdapter(private val fullLineupListAdapterListener: FullLineupListAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface FullLineupListAdapterListener {
        fun onClickProgram(programId: Int)
    }

    data class Program(val model: ProgramDto)

    /**
     * The list starts empty. addItem, addItems and clear change only this list, so the
     * RecyclerView sees changes after the caller sends a change notification.
     */
    private var items: MutableList<Program> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            FullLineupViewHolder(parent.inflate(R.layout.row_lineup_list))

    /**
     * The cast holds because onCreateViewHolder only builds FullLineupViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as FullLineupViewHolder).bind(item, fullLineupListAdapterListener)
    }

    class FullLineupViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

        /**
         * The corner radius is converted from 4 dp once per holder and reused on every bind.
         */
        private val THUMBNAIL_CORNER_RADIUS = PixelCalculator.dpToPixel(4)
        private val binding = RowLineupListBinding.bind(containerView)

        fun bind(program: Program, fullLineupListAdapterListener: FullLineupListAdapterListener) {
            BindingConversions.bindImageUrl(binding.thumbnail, program.model.image, priority = Priority.HIGH,
                    radius = THUMBNAIL_CORNER_RADIUS)
            Logger.v("画像表示")
            binding.programTitle.text = program.model.title
            binding.lineupTitle.text = program.model.lead

            // The listener gets the program id rather than the adapter position, so the callback
            // does not depend on where the row currently sits.
            binding.parentContainer.setOnClickListener {
                fullLineupListAdapterListener.onClickProgram(program.model.id)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    fun addItems(addItems: List<Program>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: Program) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}
