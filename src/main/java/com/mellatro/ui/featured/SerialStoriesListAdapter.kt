/*
 * Shows featured serial-story articles as RecyclerView rows. The constructor wraps each
 * FeaturedArticleDto in a SerialStories item, and SerialStoriesViewHolder.bind fills each row with
 * cover, texts and a "new" label. Each row has four click areas, and each one sends the same news
 * id, user id and 1-based position to the listener. The add and clear methods change the item list
 * but never call a notify method.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.databinding.RowSerialStoriesListBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.util.UrlUtils

import org.apache.commons.lang3.StringUtils

class SerialStoriesListAdapter(
    featuredContents: List<FeaturedArticleDto>,
    private val serialStoriesListAdapterListener: SerialStoriesListAdapterListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds every row in display order. onBindViewHolder casts each entry to SerialStories, so
     * only that implementation can be bound.
     */
    private var items: MutableList<SerialStoriesItemable> = ArrayList()

    data class SerialStories(val model: FeaturedArticleDto) : SerialStoriesItemable

    class SerialStoriesViewHolder(private val binding: RowSerialStoriesListBinding) :
            RecyclerView.ViewHolder(binding.root) {
        fun bind(
            serialStories: SerialStories,
            serialStoriesListAdapterListener: SerialStoriesListAdapterListener,
            index: Int
        ) {
            val imageAttribute =
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                            .imageUrl(serialStories.model.featuredCover ?: "")
                            .isRoundedCorner(true)
                            .build()
            binding.thumbnail.setParams(imageAttribute)

            // The header text comes from the article's userName, and the article title goes to its
            // own view further down.
            binding.title.text = serialStories.model.article.userName
            binding.description.text = serialStories.model.summary
            binding.articleTitle.text = serialStories.model.article.title
            binding.picks.text = serialStories.model.article.pickCount.toString()
            binding.passedTime.setDate(serialStories.model.article.published, true)
            binding.showAll.text = serialStories.model.footerLabel
            // This branch sets articleTitle again, replacing the value set above. For a new
            // article it shows the label and puts three full-width spaces (U+3000) before the
            // title.
            if (serialStories.model.article.new) {
                binding.label.visibility = View.VISIBLE
                binding.articleTitle.text =
                        "\u3000\u3000\u3000" + serialStories.model.article.title
            } else {
                binding.label.visibility = View.GONE
                binding.articleTitle.text = serialStories.model.article.title
            }

            // The user id is read from footerLink only when UrlUtils recognizes it as a
            // picks-scheme user URL. Any other link gives 0.
            val userId = if (UrlUtils.isPicksSchemeUserUrl(serialStories.model.footerLink)) {
                UrlUtils.extractNPSchemeUserId(serialStories.model.footerLink).toInt()
            } else {
                0
            }

            // The news id and user id are worked out once per bind. All four click handlers below
            // capture them.
            val newsId = getNewsId(serialStories.model.article.link)
            binding.showAllContainer.setOnClickListener {
                // The listener gets position plus one, so the first row (position 0) reports 1.
                serialStoriesListAdapterListener.onClickSerialStoryMore(newsId, userId, index + 1)
            }

            binding.thumbnail.setOnClickListener {
                serialStoriesListAdapterListener.onClickSerialStoryThumbnail(
                    newsId,
                    userId,
                    index + 1
                )
            }

            binding.titleContainer.setOnClickListener {
                serialStoriesListAdapterListener.onClickSerialStoryTitle(newsId, userId, index + 1)
            }

            binding.articleTitleContainer.setOnClickListener {
                serialStoriesListAdapterListener.onClickSerialStoryItem(newsId, userId, index + 1)
            }
        }

        // Reads the news id from the third "/"-separated segment of the link; 0 if absent or not numeric.
        private fun getNewsId(link: String?): Int {
            var comboList: Array<String>? = null
            // dropLastWhile removes empty trailing pieces. For example, "/news/456/" splits into
            // ["", "news", "456"] and gives 456, while "news/456" has only two pieces and gives 0.
            link?.split("/".toRegex())?.dropLastWhile { it.isEmpty() }?.let { comboList = it.toTypedArray() }

            if (comboList != null && comboList!!.size > 2) {
                // StringUtils.isNumeric accepts only digits, so a segment like "-5" or "12a" falls
                // through to 0.
                if (StringUtils.isNumeric(comboList!![2])) {
                    return comboList!![2].toInt()
                }
            }
            return 0
        }
    }

    /**
     * Adds the rows in input order. An empty input list leaves the adapter with zero items.
     */
    init {
        for (featuredContent in featuredContents) {
            val serialStories = SerialStories(featuredContent)
            addItem(serialStories)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SerialStoriesViewHolder(
                RowSerialStoriesListBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        (holder as SerialStoriesViewHolder).bind(item as SerialStories, serialStoriesListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends without notifying. After calling this, addItem or clear, the caller must call a
     * notify method so the RecyclerView shows the change.
     */
    fun addItems(addItems: List<SerialStoriesItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: SerialStoriesItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }

    /**
     * The clicked area picks the callback: showAllContainer calls More, thumbnail calls Thumbnail,
     * titleContainer calls Title, and articleTitleContainer calls Item.
     */
    interface SerialStoriesListAdapterListener {
        fun onClickSerialStoryItem(newsId: Int, userId: Int, index: Int)
        fun onClickSerialStoryMore(newsId: Int, userId: Int, index: Int)
        fun onClickSerialStoryThumbnail(newsId: Int, userId: Int, index: Int)
        fun onClickSerialStoryTitle(newsId: Int, userId: Int, index: Int)
    }

    /**
     * Marker type for list entries. It has no members, and SerialStories is its only
     * implementation here.
     */
    interface SerialStoriesItemable
}
