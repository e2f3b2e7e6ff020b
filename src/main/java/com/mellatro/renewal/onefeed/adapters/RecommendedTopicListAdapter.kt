/*
 * Shows recommended topics in a RecyclerView, one row per FeedTopicDto, and hands each row's
 * position and the listener to its holder. The Type enum links item classes to view types.
 * getViewType picks the first constant whose isMine accepts the item and returns its ordinal, and
 * of turns that ordinal back into the constant that inflates the row.
 */
package com.mellatro.renewal.onefeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowInnerRecommendedTopicBinding
import com.mellatro.model.dto.legacy.onefeed.FeedTopicDto
import com.mellatro.renewal.onefeed.adapters.holder.RecommendedTopicItemViewHolder

class RecommendedTopicListAdapter(private val recommendItemListener: RecommendedTopicListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface RecommendedTopicListListener {
        fun onClickTopic(itemable: Itemable, carouselPosition: Int)
    }

    interface Itemable


    /**
     * As a data class, two items wrapping equal dto values compare equal.
     */
    data class RecommendTopicItem(val dto: FeedTopicDto) : Itemable


    enum class Type {
        RECOMMEND_TOPIC_ITEM {
            override fun isMine(recommendSection: Itemable): Boolean {
                return recommendSection is RecommendTopicItem
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return RecommendedTopicItemViewHolder(RowInnerRecommendedTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun isMine(recommendSection: Itemable): Boolean

        companion object {

            fun getViewType(recommendSection: Itemable): Int {

                // Only RecommendTopicItem matches, giving ordinal 0. Any other Itemable throws
                // "unknown type".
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

    private var items = mutableListOf<Itemable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (Type.of(Type.getViewType(item))) {
            Type.RECOMMEND_TOPIC_ITEM -> {
                val viewHolder = holder as RecommendedTopicItemViewHolder
                // position is the adapter position at bind time, passed on together with the
                // listener.
                viewHolder.bind(item as RecommendTopicItem, position, recommendItemListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * Appends without notifying the RecyclerView, so a notify call is needed after this, addItem
     * or clear.
     */
    fun addItems(addItems: List<Itemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: Itemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}
