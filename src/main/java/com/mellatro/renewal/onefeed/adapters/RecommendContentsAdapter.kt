/*
 * Turns a mixed list of recommended pickers and keywords into RecyclerView rows. The Type enum
 * maps each item class to a view type, which is its ordinal, and to a holder. onBindViewHolder
 * passes the item and the shared listener to that holder's bind. Items change only through
 * addItems, addItem and clear.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserDetailModel
import com.mellatro.databinding.RowInnerRecommendedKeywordBinding
import com.mellatro.databinding.RowInnerRecommendedPickerBinding
import com.mellatro.renewal.onefeed.adapters.holder.KeywordViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.PickerViewHolder

class RecommendContentsAdapter(context: Context, private val recommendContentsListener: RecommendContentsListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface RecommendContentsListListener {
        fun onClickRecommendContents(id: Int, index: Int)
        fun onClickFollowKeyword(query: FeedQueryModel)
    }

    /**
     * RecyclerViewの表示用データに変換するために継承するinterface
     */
    interface RecommendItemable {
    }

    /**
     * The index travels with the model into the holder's bind.
     */
    class RecommendPicker(val recommend: FeedUserDetailModel, val index: Int) : RecommendItemable
    class RecommendKeyword(val recommend: FeedQueryModel, val index: Int) : RecommendItemable

    /**
     * The mutators below change this list without notifying RecyclerView, so callers must issue
     * the notify call afterwards.
     */
    private var items: MutableList<RecommendItemable> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val setup = items[position]
        // The type is derived from the item, so a RecommendPicker gets the PickerViewHolder cast
        // and a RecommendKeyword gets the KeywordViewHolder cast. This matches what
        // onCreateViewHolder inflated for that position's view type.
        val type = Type.of(Type.getViewType(setup))
        when (type) {
            Type.RECOMMEND_PICKER -> (holder as PickerViewHolder).bind(setup as RecommendPicker, recommendContentsListener)
            Type.RECOMMEND_KEYWORD -> (holder as KeywordViewHolder).bind(setup as RecommendKeyword, recommendContentsListener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    fun addItems(addItems: List<RecommendItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: RecommendItemable) {
        items.add(addItem)
    }

    /**
     * Adapterの要素を全削除する.
     */
    fun clear() {
        items.clear()
    }

    /**
     * The ordinals are the view-type integers: RECOMMEND_PICKER is 0 and RECOMMEND_KEYWORD is 1,
     * so reordering the constants changes the mapping. Both holders also receive parent.context.
     */
    enum class Type() {
        RECOMMEND_PICKER {
            override fun isMine(recommendSection: RecommendItemable): Boolean = recommendSection is RecommendPicker

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                PickerViewHolder(parent.context, RowInnerRecommendedPickerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        },
        RECOMMEND_KEYWORD {
            override fun isMine(recommendSection: RecommendItemable): Boolean = recommendSection is RecommendKeyword

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                KeywordViewHolder(parent.context, RowInnerRecommendedKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        };

        abstract fun isMine(recommendSection: RecommendItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Scans the constants in declaration order and returns the first match's ordinal. An
             * item matching neither constant throws Exception("unknown type"), and so does of for
             * an ordinal outside 0..1.
             */
            fun getViewType(recommendSection: RecommendItemable) = values().firstOrNull { it.isMine(recommendSection) }?.ordinal ?: throw Exception("unknown type")
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }
}
