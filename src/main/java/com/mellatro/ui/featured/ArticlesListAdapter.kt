/*
 * Lists featured articles in a RecyclerView, wrapping each FeaturedArticleDto as an Articles item
 * and binding thumbnail, title, pick count, publish time and a "new" label per row. A tap parses
 * the news ID out of the article's link and hands it, with the 1-based position, to the listener.
 * getLogAttributeAtPosition turns an item into a FeaturedItemAttribute for logging and marks it as
 * a carousel item. As with the list methods, adding or clearing items sends no change
 * notification.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.databinding.RowArticleListBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import org.apache.commons.lang3.StringUtils

class ArticlesListAdapter(
    featuredContents: List<FeaturedArticleDto>,
    private val articlesListAdapterListener: ArticlesListAdapterListener,
    val position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ArticlesItemable

    private val items: MutableList<ArticlesItemable> = mutableListOf()

    init {
        featuredContents.forEach { this.addItem(Articles(it)) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            RowArticleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SerialStoriesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item must be an Articles and every holder a SerialStoriesViewHolder, or the casts
        // throw ClassCastException.
        val itemable = items[position]
        (holder as SerialStoriesViewHolder).bind(
            itemable as Articles,
            articlesListAdapterListener, position
        )
    }

    class SerialStoriesViewHolder(private val binding: RowArticleListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            articles: Articles,
            articlesListAdapterListener: ArticlesListAdapterListener,
            index: Int
        ) {
            // A null feedImage is passed on as an empty string, so setParams is still called for
            // every row.
            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(articles.model.article.feedImage ?: "")
                .build()

            binding.thumbnail.setParams(attribute)
            binding.articleTitle.setText(articles.model.article.title)
            binding.picks.setText(articles.model.article.pickCount.toString())
            binding.passedTime.setDate(articles.model.article.published, true)
            // Label visibility and title text are both set in each branch, so a recycled row never
            // keeps the label or the leading spaces from the item it showed before.
            if (articles.model.article.new){
                binding.label.visibility = View.VISIBLE
                // ラベル分の全角スペースを先頭に入れる
                binding.articleTitle.text = "\u3000\u3000\u3000"+articles.model.article.title

            }else {
                binding.label.visibility = View.GONE
                binding.articleTitle.text = articles.model.article.title

            }
            binding.parentContainer.setOnClickListener {
                // The link is split on "/" and trailing empty parts are dropped, so "/news/123/"
                // gives ["", "news", "123"] and index 2 is "123".
                val link: List<String>? = articles.model.article.link?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.toList()
                // Only a third segment made entirely of digits becomes the news ID; a null link,
                // fewer than three segments or a non-numeric segment makes the tap do nothing.
                if (link != null && link.size >= 3 && StringUtils.isNumeric(link.get(2))) {
                    articlesListAdapterListener.onClickArticle(link.get(2).toInt(),index+1)
                }
            }
        }
    }

    fun addItems(addItems: List<ArticlesItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: ArticlesItemable) {
        items.add(addItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun clear() {
        items.clear()
    }

    data class Articles(val model: FeaturedArticleDto) : ArticlesItemable

    interface ArticlesListAdapterListener {
        fun onClickArticle(newsId: Int, index: Int)

    }

    // ログ用
    fun getLogAttributeAtPosition(position: Int,attribute: FeaturedItemAttribute): FeaturedItemAttribute {
        // Out-of-range positions, including negative ones, return an attribute built with no
        // fields set.
        return if (position >= 0 && items.size > position) {
            if (items[position] == emptyList<ArticlesItemable>()) {
                FeaturedItemAttribute.Builder().build()
            } else {
                // news, type and indexForModule are force-unwrapped, so each must be non-null
                // here. movie is converted with toInt only when present, and sponsored is true
                // whenever a sponsor name exists.
                val article = (items[position] as Articles).model
                FeaturedItemAttribute.Builder()
                    .newsId(article.article.news!!)
                    .movieId(article.article.movie?.toInt())
                    .premium(article.article.paid)
                    .sponsored(article.article.sponsorName != null)
                    .type(attribute.type!!)
                    .indexForModule(attribute.indexForModule!!)
                    .isCarouselItem(true)
                    .build()
            }

        } else {
            FeaturedItemAttribute.Builder().build()
        }
    }
}
