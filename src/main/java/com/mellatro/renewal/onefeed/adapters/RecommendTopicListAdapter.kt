/*
 * Shows recommended picks in a RecyclerView, one row per PickedNewsModel, where a tap on any row
 * calls the same listener callback. getItemViewType maps each item to a Type ordinal.
 * onCreateViewHolder turns that ordinal back into a Type to inflate the row, and onBindViewHolder
 * repeats the lookup to cast the holder and the item. Only Recommend2 matches a Type, so any other
 * item makes the lookup throw.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowRecommendTopicBinding
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.UrlUtils

class RecommendTopicListAdapter(context: Context, private val recommendPickListener: RecommendListListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Takes no arguments, so the receiver cannot tell which pick was tapped.
     */
    interface RecommendListListener {
        fun onClickRecommendPick()
    }

    interface RecommendPickItemable


    /**
     * No Type constant claims this class, so an instance in the list throws "unknown type" once
     * RecyclerView asks for its view type.
     */
    class Recommend(val recommend: Map<String, String>) : RecommendPickItemable

    class Recommend2(val recommend: PickedNewsModel) : RecommendPickItemable

    enum class Type {
        RECOMMEND_PICK {
            override fun isMine(recommendSection: RecommendPickItemable): Boolean {
                return recommendSection is Recommend2
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return RecommendViewHolder(RowRecommendTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        };

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun isMine(recommendSection: RecommendPickItemable): Boolean

        companion object {

            /**
             * Returns the ordinal of the first constant whose isMine accepts the item. With a
             * single constant, a Recommend2 yields 0 and anything else throws.
             */
            fun getViewType(recommendSection: RecommendPickItemable): Int {

                val type = values().firstOrNull { it.isMine(recommendSection) }
                        ?: throw Exception("unknown type")
                return type.ordinal
            }

            /**
             * Inverse of getViewType, so the view type number RecyclerView passes back resolves to
             * the constant that produced it.
             */
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal }
                        ?: throw Exception("unknown type")
            }
        }
    }

    private var items = mutableListOf<RecommendPickItemable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (Type.of(Type.getViewType(item))) {
            Type.RECOMMEND_PICK -> {
                val viewHolder = holder as RecommendViewHolder
                viewHolder.bind(item as Recommend2, recommendPickListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class RecommendViewHolder(private val binding: RowRecommendTopicBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Reads topComments[0] for the body text, the picker name and the icon, so each pick needs
         * at least one top comment or indexing throws. A null image is passed as an empty string,
         * together with the placeholder drawable.
         */
        fun bind(item: Recommend2, recommendPickListener: RecommendListListener) {

            binding.topickTitle.text = item.recommend.title
            binding.topickBody.text = item.recommend.topComments[0].comment
            binding.topickUserName.text = item.recommend.topComments[0].picker.displayName

            val userIconUrl = UrlUtils.convertUserIconUrl(item.recommend.topComments[0].picker.user, false, false, false)
            BindingConversions.bindImageUrl(binding.pickedUserIcon, userIconUrl, true)

            val placeholder = ResourcesCompat.getDrawable(binding.topickCoverImage.resources, R.drawable.ic_image_news_dummy, null)

            BindingConversions.bindImageUrl(binding.topickCoverImage, item.recommend.image
                    ?: "", false, false, null, null, placeholder)
            Logger.d("Glide4対応")
            binding.root.setOnClickListener { recommendPickListener.onClickRecommendPick() }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * Only changes the backing list, so the caller must notify the adapter afterwards for the rows
     * to change.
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
}
