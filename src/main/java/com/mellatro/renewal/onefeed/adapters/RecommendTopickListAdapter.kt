/*
 * Shows recommended picked-news items in a RecyclerView, each row filled with the title, the first
 * top comment, and that commenter's display name and rounded icon. The Type enum maps an item to a
 * view type through the first entry whose isMine accepts it, using that entry's ordinal, and maps
 * the ordinal back to a Type that inflates the holder. Items live in a private mutable list
 * changed through addItems, addItem and clear. A click on any row calls onClickRecommendPick with
 * no item data.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.extensions.inflate
import com.mellatro.model.PickedNewsModel
import com.mellatro.util.ImageUtils
import kotlinx.android.extensions.LayoutContainer

class RecommendTopickListAdapter(
    context: Context,
    private val recommendPickListener: RecommendListListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface RecommendPickItemable

    class Recommend(val recommend: PickedNewsModel) : RecommendPickItemable

    interface RecommendListListener {
        fun onClickRecommendPick()
    }

    enum class Type {
        RECOMMEND_PICK {
            override fun isMine(recommendSection: RecommendPickItemable): Boolean {
                return recommendSection is Recommend
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
                    = RecommendViewHolder(parent.inflate(R.layout.row_recommend_pick))
        };

        abstract fun isMine(recommendSection: RecommendPickItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Returns the ordinal of the first Type that accepts the item; with only
             * RECOMMEND_PICK defined, a Recommend gives 0 and any other RecommendPickItemable
             * throws.
             */
            fun getViewType(recommendSection: RecommendPickItemable): Int {
                return values()
                    .find { it.isMine(recommendSection) }
                    ?.ordinal ?: throw Exception("unknown type")
            }

            /**
             * Reverses getViewType: ordinal 0 yields RECOMMEND_PICK and any other number throws.
             */
            fun of(ordinal: Int): Type {
                return values().find { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
        }
    }

    private var items: MutableList<RecommendPickItemable> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = Type.of(viewType)
        return type.inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemable = items[position]
        // Sends the item through getViewType and of, so binding uses the same Type that
        // onCreateViewHolder picked; the casts hold because that Type matches only Recommend.
        when (Type.of(Type.getViewType(itemable))) {
            Type.RECOMMEND_PICK -> {
                (holder as RecommendViewHolder).bind(itemable as Recommend, recommendPickListener)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = Type.getViewType(items[position])

    /**
     * These mutators send no change notification, so the caller has to notify the adapter
     * afterwards for the list to redraw.
     */
    fun addItems(addItems: List<RecommendPickItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: RecommendPickItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class RecommendViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bind(item: Recommend, recommendPickListener: RecommendListListener) {
            containerView.findViewById<TextView>(R.id.topick_title)?.text = item.recommend.title
            // Reads index 0 of topComments, so each Recommend needs at least one top comment or
            // binding throws.
            containerView.findViewById<TextView>(R.id.topick_body)?.text = item.recommend.topComments[0].comment
            containerView.findViewById<TextView>(R.id.topick_user_name)?.text = item.recommend.topComments[0].picker.displayName
            ImageUtils.getInstance().loadRoundedUserIcon(containerView.findViewById<ImageView>(R.id.picked_user_icon), item.recommend.topComments[0].picker.user)
            containerView.setOnClickListener { recommendPickListener.onClickRecommendPick() }
        }
    }
}
