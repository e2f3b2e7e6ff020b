/*
 * Shows a featured series as a vertical list of numbered article rows, optionally followed by one
 * "next article" row, and reports taps to a listener. The constructor flattens the series model
 * into a list of News and Next items, and the enum VerticalNewsListType maps each item to a view
 * type and inflates the matching holder. onBindViewHolder resolves the type again from the item
 * and casts the holder to match. Only the constructor notifies the RecyclerView; the public add
 * and clear methods change the backing list without notifying it.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.featured.model.FeaturedNextArticleModel
import com.mellatro.comm2.featured.model.FeaturedSeriesModel
import com.mellatro.databinding.RowFeaturedNewsSmallBinding
import com.mellatro.databinding.RowFeaturedTopNextContentsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.util.DateTimeUtils

class VerticalNewsListAdapter(
    featuredContents: FeaturedSeriesModel,
    private val newsListAdapterListener: NewsListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker type shared by News and Next so both can sit in one ordered list.
     */
    interface NewsListItemable

    /**
     * List order is display order: all News rows first, then at most one Next row.
     */
    private var items = mutableListOf<NewsListItemable>()

    init {
        if (!featuredContents.articles.isNullOrEmpty()) {
            // News items are numbered from 1, so the first article gets index 1.
            featuredContents.articles.forEachIndexed { index, model ->
                addItem(News(model, index + 1))
            }

            // The Next row is numbered one past the last article; with 3 articles it gets index 4.
            featuredContents.nextArticle?.let { articleModel ->
                addItem(Next(articleModel, featuredContents.articles.size + 1))
            }
        } else {
            // With no articles, the Next row is shown alone and gets index 0.
            featuredContents.nextArticle?.let { articleModel ->
                addItem(Next(articleModel, 0))
            }
        }
        notifyDataSetChanged()
    }

    /**
     * The view type is the ordinal of the enum entry that claims the item (NEWS = 0, NEXT = 1).
     */
    override fun getItemViewType(position: Int): Int =
        VerticalNewsListType.getViewType(items[position])

    /**
     * viewType is always an ordinal from getViewType, so of() turns it back into the same entry.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        VerticalNewsListType.of(viewType)
            .inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val featuredSection: NewsListItemable = items[position]
        // The type is resolved from the item, which matches the holder built for this position, so
        // the casts below hold.
        when (VerticalNewsListType.of(VerticalNewsListType.getViewType(featuredSection))) {
            VerticalNewsListType.NEWS ->
                (holder as NewsRoomViewHolder).bind(
                    featuredSection as News,
                    newsListAdapterListener,
                    position
                )
            VerticalNewsListType.NEXT -> (holder as NextNewsViewHolder).bind(featuredSection as Next)
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * None of these mutators notify the RecyclerView; the list only refreshes after the caller
     * sends a notify call.
     */
    fun addItems(addItems: List<NewsListItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: NewsListItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    data class Next(
        val model: FeaturedNextArticleModel,
        val index: Int
    ) : NewsListItemable

    data class News(
        val model: PickedNewsModel,
        val index: Int
    ) : NewsListItemable

    /**
     * Each entry pairs an item test with a holder factory; the declaration order sets the view
     * type numbers.
     */
    enum class VerticalNewsListType {
        NEWS {
            override fun isMine(featuredSection: NewsListItemable): Boolean {
                return featuredSection is News
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return NewsRoomViewHolder(
                    RowFeaturedNewsSmallBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        },

        NEXT {
            override fun isMine(featuredSection: NewsListItemable): Boolean {
                return featuredSection is Next
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return NextNewsViewHolder(
                    RowFeaturedTopNextContentsBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        };

        abstract fun isMine(featuredSection: NewsListItemable): Boolean

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Picks the first entry whose isMine accepts the item and throws for any item that is
             * neither News nor Next.
             */
            fun getViewType(featuredSection: NewsListItemable): Int =
                values()
                    .firstOrNull { it.isMine(featuredSection) }
                    ?.ordinal
                    ?: throw Exception("unknown type")

            /**
             * Reverse lookup used on view types; throws for an ordinal outside the enum.
             */
            fun of(ordinal: Int): VerticalNewsListType =
                values()
                    .firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
        }
    }

    class NewsRoomViewHolder(private val binding: RowFeaturedNewsSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * index is the adapter position, which is 0-based.
         */
        fun bind(
            news: News,
            newsListAdapterListener: NewsListAdapterListener,
            index: Int
        ) {
            binding.thumbnail.setParams(
                KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                    .imageUrl(news.model.eyecatch ?: "")
                    .isRoundedCorner(true)
                    .build()
            )

            // The label is 1-based: position 0 shows "#1 ", position 4 shows "#5 ".
            val rank = index + 1
            binding.picks.text = news.model.pickCount.toString()
            binding.passedTime.setDate(news.model.published, true)
            // New items get the label plus a title prefixed with blank spaces; other items hide
            // the label and show the title without the prefix.
            if (news.model.new) {
                binding.articleTitle.text = "          #$rank ${news.model.title}"
                binding.label.show()
            } else {
                binding.articleTitle.text = "#$rank ${news.model.title}"
                binding.label.gone()
            }

            // Movie items need both a content id and a news id, and plain news needs a news id; if
            // one is null the tap is dropped silently.
            binding.container.setOnNotTwiceClickListener {
                if (news.model.isContentTypeMovie) {
                    val movieId = news.model.contentId?.id ?: return@setOnNotTwiceClickListener
                    val newsId = news.model.news ?: return@setOnNotTwiceClickListener
                    // The listener receives the 0-based position, not the rank shown in the title.
                    newsListAdapterListener.onClickVideo(movieId, newsId, index)
                } else {
                    val newsId = news.model.news ?: return@setOnNotTwiceClickListener
                    newsListAdapterListener.onClickNews(newsId, index)
                }
            }
        }
    }

    class NextNewsViewHolder(private val binding: RowFeaturedTopNextContentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(next: Next) {
            binding.nextThumbnail.setParams(
                KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                    .imageUrl(next.model.image ?: "")
                    .isRoundedCorner(true)
                    .build()
            )
            // The thumbnail is drawn at half opacity.
            binding.nextThumbnail.alpha = 0.5f
            binding.nextArticleTitle.text = next.model.title
            binding.nextPassedTime.text = DateTimeUtils.toDate(next.model.publishDate)
        }
    }

    /**
     * Receives taps from NewsRoomViewHolder; index is the row's adapter position.
     */
    interface NewsListAdapterListener {
        fun onClickNews(newsId: Int, index: Int)
        fun onClickVideo(movieId: Int, newsId: Int, index: Int)
    }
}
