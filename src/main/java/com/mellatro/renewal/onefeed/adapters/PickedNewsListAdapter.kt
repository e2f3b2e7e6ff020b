/*
 * Turns a list of picked-news items into RecyclerView rows and builds a log attribute for each
 * row. The nested Type enum maps each item class to an integer view type, which is its ordinal,
 * and inflates the matching holder. onBindViewHolder passes each item and the pick listener to
 * that holder. Callers fill the list through addItems, addItem and clear.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowPickedNewsBinding
import com.mellatro.renewal.onefeed.adapters.holder.CommentViewHolder
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

class PickedNewsListAdapter(context: Context, val position: Int, private val pickListener: PickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * These callbacks are passed unchanged to every bound CommentViewHolder.
     */
    interface PickListener {
        fun onClickPick(id: Int)
        fun onClickModule(article: FeedArticleModel)
    }

    /**
     * RecyclerViewの表示用データに変換するために継承するinterface
     */
    interface PickItemable {
    }

    /**
     * This is the only item kind declared here, and it wraps one article.
     */
    class FeedArticle(val article: FeedArticleModel) : PickItemable

    /**
     * The mutators below change this list without notifying RecyclerView, so the caller must issue
     * the notify call afterwards.
     */
    private var items: MutableList<PickItemable> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val setup = items[position]
        // The type is recomputed from the item itself, so the cast matches the holder that was
        // inflated for this position's view type.
        val type = Type.of(Type.getViewType(setup))
        when (type) {
            Type.USER_PICK -> (holder as CommentViewHolder).bind(setup as FeedArticle, pickListener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    /**
     * Any out-of-range position, such as -1, or 3 with three items, yields an attribute with no
     * fields set. Otherwise the module, content and theme values come from the passed attribute,
     * while the news id and premium flag come from the article. Sponsored is true only when adInfo
     * is non-null and non-empty.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        return if (position < 0 || items.size <= position) {
            FeedItemAttribute.Builder().build()
        } else {
            if (items[position] == emptyList<PickItemable>()) {
                FeedItemAttribute.Builder().build()
            } else {
                val article = (items[position] as FeedArticle).article
                FeedItemAttribute.Builder()
                    .moduleId(attribute.moduleId)
                    .moduleType(attribute.moduleType)
                    .newsIds(article.newsId)
                    .premium(article.premium)
                    .sponsored(attribute.adInfo.isNullOrEmpty().not())
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(attribute.contentType)
                    .themeId(attribute.themeId)
                    .build()
            }
        }
    }

    fun addItems(addItems: List<PickItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: PickItemable) {
        items.add(addItem)
    }

    /**
     * Adapterの要素を全削除する.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Constant order fixes the view-type integers. getViewType picks the first constant whose
     * isMine matches, and both lookups throw Exception("unknown type") when nothing matches.
     */
    enum class Type() {
        USER_PICK {
            override fun isMine(commentSection: PickItemable): Boolean = commentSection is FeedArticle

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                CommentViewHolder(RowPickedNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        };

        abstract fun isMine(commentSection: PickItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            fun getViewType(commentSection: PickItemable) = values().firstOrNull { it.isMine(commentSection) }?.ordinal ?: throw Exception("unknown type")
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }
}
