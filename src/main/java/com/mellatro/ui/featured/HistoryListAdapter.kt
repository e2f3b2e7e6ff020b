/*
 * Shows browsing-history articles as a carousel list of thumbnails and reports taps and log
 * attributes back to the caller. The constructor wraps each history model in a Histories item and
 * stores it in items, which onBindViewHolder, getItemCount and getLogAttributeAtPosition all read.
 * addItems, addItem and clear change that list without notifying the RecyclerView, so the caller
 * has to trigger a refresh itself.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowFeaturedHistoryContentsBinding
import com.mellatro.realm.model.BrowsingHistoryArticleModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

class HistoryListAdapter(histories: List<BrowsingHistoryArticleModel>,
                         private val historyListAdapterListener: HistoriesListAdapterListener,
                         val position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the tapped article's news id and its 1-based place in the list.
     */
    interface HistoriesListAdapterListener {
        fun onClickArticle(newsId: Int, index: Int)
    }

    /**
     * Marker type for list entries. onBindViewHolder casts every entry to Histories, so any other
     * implementation placed in items fails at bind time.
     */
    interface HistoriesItemable

    data class Histories(val model: BrowsingHistoryArticleModel) : HistoriesItemable

    private var items: MutableList<HistoriesItemable> = mutableListOf()

    init {
        histories.forEach {
            addItem(Histories(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowFeaturedHistoryContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ContentsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // position indexes items directly, and every row uses the one ContentsViewHolder layout
        // because viewType is ignored.
        val itemable = items[position]
        (holder as ContentsViewHolder).bind(itemable as Histories, historyListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds the logging attribute for the row at position by copying type and indexForModule from
     * the passed attribute and adding the row's news id. An index outside 0 until items.size
     * yields an empty built attribute instead of throwing. Both copied fields must be non-null, or
     * the !! throws.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeaturedItemAttribute): FeaturedItemAttribute {
        return if (position < 0 || items.size <= position) {
            FeaturedItemAttribute.Builder().build()
        } else if (items[position] == listOf<Histories>()) {
            FeaturedItemAttribute.Builder().build()
        } else {
            FeaturedItemAttribute.Builder()
                .newsId((items[position] as Histories).model.newsId)
                .type(attribute.type!!)
                .indexForModule(attribute.indexForModule!!)
                .isCarouselItem(true)
                .build()
        }
    }

    class ContentsViewHolder(private val binding: RowFeaturedHistoryContentsBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Loads the thumbnail and wires the tap. index is the adapter position and is reported as
         * index + 1, so the first row reports 1.
         */
        fun bind(history: Histories, historiesListAdapterListener: HistoriesListAdapterListener, index: Int) {
            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(history.model.image)
                .build()
            binding.thumbnail.setParams(attribute)
            binding.parentContainer.setOnClickListener {
                historiesListAdapterListener.onClickArticle(history.model.newsId, index + 1)
            }
        }
    }

    fun addItems(addItems: List<HistoriesItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: HistoriesItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}
