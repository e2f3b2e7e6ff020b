/*
 * Shows a ranked list of library books in a RecyclerView: each LibraryBookDto passed in is wrapped
 * as an Archives item. Each row gets its thumbnail, title, caption, publish time and a rank badge
 * derived from its position. Taps go to the listener with the book ID and the 1-based rank. The
 * add and clear methods change the backing list without notifying RecyclerView, so callers must
 * notify afterwards.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.databinding.RowArchivesListBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

class ArchivesListAdapter(
    val context: Context,
    featuredContents: List<LibraryBookDto>,
    private val archivesListAdapterListener: ArchivesListAdapterListener

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ArchivesItemable

    private val items: MutableList<ArchivesItemable> = mutableListOf()

    init {
        // Items are added in the order given, so list order decides each book's rank.
        featuredContents.forEach { this.addItem(Archives(it)) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowArchivesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArchivesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // There is one view type, and the casts require every holder to be an ArchivesViewHolder
        // and every item an Archives; any other ArchivesItemable here throws ClassCastException.
        val itemable = items[position]
        (holder as ArchivesViewHolder).bind(
            context,
            itemable as Archives,
            archivesListAdapterListener,
            position
        )
    }

    class ArchivesViewHolder(private val binding: RowArchivesListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            context: Context,
            archives: Archives,
            archivesListAdapterListener: ArchivesListAdapterListener,
            position: Int
        ) {
            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(archives.model.image)
                .isRoundedCorner(true).build()

            binding.thumbnail.setParams(attribute)
            binding.title.setText(archives.model.title)
            binding.caption.setText(archives.model.caption)
            binding.passedTime.setDate(archives.model.published, true)
            binding.parentContainer.setOnClickListener {
                // position is captured at bind time, so the reported index matches the rank shown,
                // e.g. position 0 reports index 1.
                archivesListAdapterListener.onClickBook(archives.model.id,position+1)
            }
            buildArchiveRankings(context, position)
        }

        private fun buildArchiveRankings(context: Context, position: Int) {
            val rank = position + 1
            val strRank = rank.toString()

            binding.rankText.setText(strRank)
            // Positions 0 to 2 get the first, second and third ranking badges; from position 3 on
            // the oval is used, e.g. position 4 shows "5" on the oval.
            when (position) {
                0 -> binding.rank.setBackgroundResource(R.drawable.ic_ranking_1)
                1 -> binding.rank.setBackgroundResource(R.drawable.ic_ranking_2)
                2 -> binding.rank.setBackgroundResource(R.drawable.ic_ranking_3)
                else -> binding.rank.setBackgroundResource(R.drawable.ic_ranking_oval)
            }
        }
    }

    /**
     * Like addItem and clear, this calls no notify method, so the list on screen changes only
     * after the caller notifies.
     */
    fun addItems(addItems: List<ArchivesItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: ArchivesItemable) {
        items.add(addItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
    }

    data class Archives(val model: LibraryBookDto) : ArchivesItemable

    interface ArchivesListAdapterListener {
        fun onClickBook(bookId: Int,index : Int)
    }

}
