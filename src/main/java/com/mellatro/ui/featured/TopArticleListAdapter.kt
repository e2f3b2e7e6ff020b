/*
 * Shows a fixed list of picked news articles as RecyclerView rows, each drawn as either a cover
 * image or a movie thumbnail. The constructor wraps each article in a News item carrying a 1-based
 * index. VerticalNewsListType turns each item into an integer view type and inflates the matching
 * holder. TopArticleViewHolder then fills the row and sends taps to NewsListAdapterListener.
 * Attaching a holder to the window calls seekToPlay on its movie container.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.featured.model.FeaturedNextArticleModel
import com.mellatro.databinding.RowFeaturedTopArticleBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.ui.BindingConversions

class TopArticleListAdapter(
    private val topArticles: List<PickedNewsModel>,
    private val newsListAdapterListener: NewsListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The index these callbacks receive is the adapter position handed to bind, so it is 0-based;
     * the 1-based News.index is not passed on.
     */
    interface NewsListAdapterListener {
        fun onClickTopNews(newsId: Int, index: Int)
        fun onClickTopVideo(movieId: Int, newsId: Int, index: Int)
    }

    interface NewsListItemable

    data class News(
        val model: PickedNewsModel,
        val index: Int
    ) : NewsListItemable

    data class Next(
        val model: FeaturedNextArticleModel,
        val index: Int
    ) : NewsListItemable

    /**
     * addItems, addItem and clear change this list without any notify call, so the RecyclerView is
     * not told about those changes by these methods.
     */
    private val items: MutableList<NewsListItemable> = arrayListOf()

    init {
        // With three articles, the items hold News indices 1, 2 and 3, in list order.
        topArticles.forEachIndexed { index, pair ->
            addItem(News(pair, index + 1))
        }
        notifyDataSetChanged()
    }

    /**
     * The view type is the ordinal of the first enum constant that claims the item; an item no
     * constant claims throws.
     */
    override fun getItemViewType(position: Int) = VerticalNewsListType.getViewType(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return VerticalNewsListType.of(viewType).inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item instead of being taken from the holder. NEWS
        // is the only constant, so the when has a single branch.
        when (VerticalNewsListType.of(VerticalNewsListType.getViewType(item))) {
            VerticalNewsListType.NEWS -> (holder as TopArticleViewHolder)
                .bind(item as News, newsListAdapterListener, position)
        }
    }

    /**
     * Every holder is cast to TopArticleViewHolder. attach reaches the movie container even when
     * the row shows an image and that container is invisible.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as TopArticleViewHolder).attach()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun addItems(addItems: List<NewsListItemable>) {
        items += addItems
    }

    fun addItem(addItem: NewsListItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    class TopArticleViewHolder(private val binding: RowFeaturedTopArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(news: News, newsListAdapterListener: NewsListAdapterListener, index: Int) {
            val article = news.model
            // For new articles the title gets a %icon% placeholder and the drawable, both passed
            // to bindTextWithIcon; if the drawable cannot be loaded, the title is left as it was.
            if (article.new) {
                val mDrawable =
                    ContextCompat.getDrawable(binding.root.context, R.drawable.ic_new_blight)
                if (mDrawable != null) {
                    BindingConversions.bindTextWithIcon(binding.articleTitle, "%icon% ${article.title}", mDrawable)
                }
            } else {
                binding.articleTitle.text = article.title
            }
            binding.singleFeatureArticle.setBackgroundResource(R.drawable.bg_rect_featured_gray_alfa_radius_5dp)
            // A null or empty movie URL picks the image view; otherwise the movie view is used.
            // INVISIBLE, not GONE, keeps the hidden view's space in the layout.
            if (article.thumbnailMovieUrl.isNullOrEmpty()) {
                // 画像
                binding.singleFeatureMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.singleFeatureCoverImage.visibility = View.VISIBLE
                val attribute =
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(article.feedImage ?: "")
                        .build()
                binding.singleFeatureCoverImage.setParams(attribute)
            } else {
                // 動画
                binding.singleFeatureMovieThumbnailContainer.visibility = View.VISIBLE
                binding.singleFeatureCoverImage.visibility = View.INVISIBLE

                val attribute = MovieView.Attribute.Builder()
                    .movieUrl(article.thumbnailMovieUrl ?: "")
                    .imageUrl(article.image ?: "")
                    .playerClickListener {
                        // Without a content id the tap is dropped; a missing news id is sent as -1
                        // instead.
                        newsListAdapterListener.onClickTopVideo(
                            article.contentId?.id ?: return@playerClickListener,
                            article.news ?: -1,
                            index
                        )
                    }
                    .ratio(1.91f)
                    .build()
                binding.singleFeatureMovieThumbnailContainer.setParams(attribute)
            }

            // A movie article needs both the content id and the news id, and other articles need
            // the news id; if either is missing, the tap does nothing.
            binding.singleFeatureContainer.setOnNotTwiceClickListener {
                if (article.isContentTypeMovie()) {
                    newsListAdapterListener.onClickTopVideo(
                        article.contentId?.id ?: return@setOnNotTwiceClickListener,
                        article.news ?: return@setOnNotTwiceClickListener,
                        index
                    )
                } else {
                    newsListAdapterListener.onClickTopNews(
                        article.news ?: return@setOnNotTwiceClickListener,
                        index
                    )
                }
            }
        }

        fun attach() {
            binding.singleFeatureMovieThumbnailContainer.seekToPlay()
        }
    }

    enum class VerticalNewsListType {
        NEWS {
            override fun isMine(featuredSection: NewsListItemable): Boolean =
                featuredSection is News

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowFeaturedTopArticleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TopArticleViewHolder(
                    binding
                )
            }
        };

        abstract fun isMine(featuredSection: NewsListItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * View types are enum ordinals, so the order of the constants fixes the integer values
             * that onCreateViewHolder receives.
             */
            fun getViewType(featuredSection: NewsListItemable): Int {
                return (values()
                    .firstOrNull { it.isMine(featuredSection) } ?: throw Exception("unknown type")).ordinal
            }

            /**
             * This is the reverse of getViewType: it maps an ordinal back to its constant and
             * throws for any value without one.
             */
            fun of(ordinal: Int): VerticalNewsListType {
                return values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
        }
    }
}
