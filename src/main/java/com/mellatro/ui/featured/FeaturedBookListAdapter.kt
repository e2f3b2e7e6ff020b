/*
 * Shows featured books as a list of rounded thumbnails and reports which one was tapped. The
 * constructor wraps each book of the given model in an `Archives` item. Each row is inflated from
 * the same layout, and binding then casts both the holder and the item. So every stored item must
 * be an `Archives`. A tap is passed to the listener with the book id and a 1-based index.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.featured.model.FeaturedBookModel
import com.mellatro.comm2.featured.model.FeaturedBooksModel
import com.mellatro.databinding.RowFeaturedBookContentsBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

class FeaturedBookListAdapter(
    featuredBooks: FeaturedBooksModel,
    private val archivesListAdapterListener: ArchivesListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every count and bind call; `addItem`, `addItems` and `clear` change it
     * without notifying, so callers must trigger a refresh themselves.
     */
    private val items = mutableListOf<ArchivesItemable>()

    interface ArchivesItemable

    data class Archives(val model: FeaturedBookModel) : ArchivesItemable

    /**
     * Ignores `viewType`: every row, whatever its item, is built from the book contents layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowFeaturedBookContentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ArchivesViewHolder(
            binding
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ArchivesViewHolder).bind(
            items[position] as Archives,
            archivesListAdapterListener,
            position
        )
    }

    override fun getItemCount() = items.size

    init {
        // Books are added in the model's order, so the adapter position of a book matches its
        // index in `featuredBooks.books`.
        featuredBooks.books.forEach { addItem(Archives(it)) }
        notifyDataSetChanged()
    }

    fun addItems(addItems: List<ArchivesItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: ArchivesItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    interface ArchivesListAdapterListener {
        fun onClickBook(bookId: Int, index: Int)
    }

    class ArchivesViewHolder(
        private val binding: RowFeaturedBookContentsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            archives: Archives,
            archivesListAdapterListener: ArchivesListAdapterListener,
            position: Int
        ) {
            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(archives.model.bookImage!!)
                .isRoundedCorner(true)
                .build()
            binding.thumbnail.setParams(attribute)
            binding.thumbnailContainer.setOnClickListener {
                // Sends a 1-based index; the row at position 0 reports index 1. The position is
                // the one captured at bind time.
                archivesListAdapterListener.onClickBook(archives.model.bookId, position + 1)
            }
        }
    }
}
