/*
 * Backs a horizontal carousel of top-news articles in a RecyclerView. Items are kept in a private
 * list, and each item's view type is the ordinal of the first Type enum constant that claims it.
 * onCreateViewHolder maps that ordinal back to a Type to inflate the row, and onBindViewHolder
 * binds the article with the shared listener. getLogAttributeAtPosition builds log attributes for
 * an item from the module attributes the caller passes in.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowTopNewsCarouselBinding
import com.mellatro.renewal.onefeed.adapters.holder.TopNewsCarouselRowViewHolder
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData

class TopNewsListAdapter(context: Context, val position: Int, private val listener: TopNewsListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Changed only by addItems, addItem and clear, which never notify, so the caller must notify
     * the adapter after changing it.
     */
    private val items = mutableListOf<TopNewsItemable>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val target = items[position]
        // The type is derived again from the item, so the holder cast below holds only because
        // onCreateViewHolder built a TopNewsCarouselRowViewHolder for that same type.
        val type = Type.of(Type.getViewType(target))
        when (type) {
            Type.TOP_NEWS -> {
                (holder as TopNewsCarouselRowViewHolder).bind(target as TopNews, listener)
            }
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = Type.getViewType(items[position])

    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        // A position outside the list, such as -1 or items.size, yields an empty attribute instead
        // of throwing.
        if (position < 0 || items.size <= position) return FeedItemAttribute.Builder().build()
        if (items[position] == emptyList<TopNewsItemable>()) return FeedItemAttribute.Builder().build()
        val article = (items[position] as TopNews).article
        // Module, content and theme fields come from the given attribute, and news id and premium
        // come from the article. Sponsored is true only when adInfo is non-null and non-empty.
        return FeedItemAttribute.Builder()
            .moduleId(attribute.moduleId)
            .moduleType(attribute.moduleType)
            .newsIds(article.newsId)
            .premium(article.premium)
            .sponsored(attribute.adInfo?.isNotEmpty() ?: false)
            .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
            .contentType(attribute.contentType)
            .themeId(attribute.themeId)
            .build()
    }

    /*------------------------------------------
     * Data
     ------------------------------------------*/

    interface TopNewsItemable

    class TopNews(val article: FeedArticleModel) : TopNewsItemable

    fun addItems(addItems: List<TopNewsItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: TopNewsItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    /*------------------------------------------
     * View Type
     ------------------------------------------*/

    enum class Type {
        TOP_NEWS {
            override fun isMine(section: TopNewsItemable) = section is TopNews

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowTopNewsCarouselBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TopNewsCarouselRowViewHolder(binding)
            }
        };

        abstract fun isMine(section: TopNewsItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            fun getViewType(section: TopNewsItemable): Int {
                // A TopNews item matches TOP_NEWS and gives 0. An item that no constant claims
                // throws.
                return (values().firstOrNull { it.isMine(section) } ?: throw Exception("unknown type")).ordinal
            }

            fun of(ordinal: Int): Type {
                // With TOP_NEWS as the only constant, any ordinal other than 0 throws.
                return values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            }
        }
    }

    /*------------------------------------------
     * Listener
     ------------------------------------------*/

    interface TopNewsListener {
        fun onClickModule(article: FeedArticleModel)
        fun onClickPick(id: Int)
    }
}
