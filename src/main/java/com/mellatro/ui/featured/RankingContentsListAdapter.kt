/*
 * Turns PickedNewsModel entries into ranking rows, each with a rank badge, an eyecatch image, a
 * title and a PicksAndUpdateView showing pick count and publish date, and reports taps to a
 * NewsListAdapterListener. The constructor wraps each model in a Ranking whose rank number starts
 * at 2. The view holder turns that number into a drawable named ic_rank_<n> at bind time. Taps go
 * through setOnNotTwiceClickListener and report the news id along with the row position plus 2, so
 * the rank and the reported index both start at 2.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowFeaturedRankingContentsBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

class RankingContentsListAdapter(
    rankingContents: List<PickedNewsModel>,
    private val newsListAdapterListener: NewsListAdapterListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface NewsListAdapterListener {
        fun onClickNews(newsId: Int, index: Int)
    }

    private var items: MutableList<NewsListItemable> = mutableListOf<NewsListItemable>()

    init {
        rankingContents.forEachIndexed { index, item ->
            addItem(Ranking(item, index = index + 2))
        }
        notifyDataSetChanged()
    }

    data class Ranking(val model: PickedNewsModel, val index: Int) : NewsListItemable

    interface NewsListItemable


    class RankContentsViewHolder(
        private val context: Context,
        private val binding: RowFeaturedRankingContentsBinding,
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(news: Ranking, newsListAdapterListener: NewsListAdapterListener, index: Int) {
            // The badge is looked up by name at run time; for example, rank 2 resolves to the
            // drawable ic_rank_2 in this app's package.
            val id = context.resources.getIdentifier("ic_rank_${news.index}", "drawable", context.packageName)
            binding.imgRanking.setImageResource(id)

            val keepAspectRatioAttribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(news.model.eyecatch ?: "")
                .isRoundedCorner(false).build()

            binding.rankingImage.setParams(keepAspectRatioAttribute)

            binding.rankingNewsTitle.text = news.model.title

            val picksAndUpdateAttribute = PicksAndUpdateView.Attribute.Builder()
                .pickCount(news.model.pickCount.toString())
                .updated(news.model.published)
                .build()

            binding.rankingPicks.setParams(picksAndUpdateAttribute)

            binding.rankingContainer.setOnNotTwiceClickListener {
                // A tap on a row whose model has a null news id does nothing.
                news.model.news?.let {
                    // Row position 0 reports index 2, the same number stored as its rank.
                    newsListAdapterListener.onClickNews(
                        newsId = it,
                        index = index + 2, // featured-contents分
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = RowFeaturedRankingContentsBinding.inflate(layoutInflater, parent, false)
        // The parent's context is stored so that bind can resolve the rank drawable by name.
        return RankContentsViewHolder(
            context = parent.context,
            binding = binding
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        (holder as RankContentsViewHolder).bind(
            news = item as Ranking,
            newsListAdapterListener = newsListAdapterListener,
            index = position
        )
    }

    /**
     * None of addItems, addItem or clear notifies observers, so the caller must notify the adapter
     * before changes appear.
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
}
