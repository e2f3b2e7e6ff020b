/*
 * Shows a list of programs, each row with a thumbnail and title, and reports the program id to
 * AudioLineupListAdapterListener when a row is tapped. The constructor wraps each ProgramDto in a
 * Program. addItems, addItem and clear change the list without notifying RecyclerView, so callers
 * must notify themselves. Each item must be a Program, because onBindViewHolder casts to it.
 */
package com.mellatro.ui.video

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowAudioLineupListBinding
import com.mellatro.extensions.inflate
import com.mellatro.ui.BindingConversions

class AudioLineupListAdapter(
        lineupContents: List<ProgramDto>,
        private val lineupListAdapterListener: AudioLineupListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface VideoItemable

    data class Program(
            val model: ProgramDto
    ) : VideoItemable

    /**
     * Backing list for getItemCount and binding; every entry must be a Program.
     */
    private var items: MutableList<VideoItemable> = mutableListOf()

    interface AudioLineupListAdapterListener {

        fun onClickAudioLineup(programId: Int)
    }

    init {
        lineupContents.forEach {
            addItem(Program(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AudioLineupViewHolder(
                parent.inflate(R.layout.row_audio_lineup_list))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as AudioLineupViewHolder).bind(item as Program, lineupListAdapterListener)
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

    class AudioLineupViewHolder(
            containerView: View
    ) : RecyclerView.ViewHolder(containerView) {

        private val binding = RowAudioLineupListBinding.bind(containerView)

        fun bind(program: Program, audioLineupListAdapterListener: AudioLineupListAdapterListener) {
            // Loads the thumbnail at Glide's HIGH priority.
            BindingConversions.bindImageUrl(binding.thumbnail, program.model.image, priority = Priority.HIGH)
            Logger.v("画像表示")
            binding.programTitle.text = program.model.title
            // Set again on every bind, so a reused holder reports the id of the program it now
            // shows.
            binding.parentContainer.setOnClickListener {
                audioLineupListAdapterListener.onClickAudioLineup(program.model.id)
            }
        }
    }
}
