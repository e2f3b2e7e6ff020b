/*
 * Shows featured news-room articles as a carousel list and reports taps and log attributes back to
 * the caller. Each row shows a thumbnail, title, pick count, elapsed time and an optional label.
 * The constructor wraps each FeaturedArticleDto in a NewsRoom item in items, the list that
 * binding, counting and getLogAttributeAtPosition read. addItems, addItem and clear change that
 * list without notifying the RecyclerView. A tap reports a news id only when one can be parsed
 * from the article link.
 */
package com.mellatro.ui.featured

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.databinding.RowNewsRoomListBinding
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView

import org.apache.commons.lang3.StringUtils

class NewsRoomListAdapter(featuredContents: List<FeaturedArticleDto>,
                          private val newsRoomListAdapterListener: NewsRoomListAdapterListener,
                          val position: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Receives the news id parsed from the tapped article's link and its 1-based row number, so
     * the first row reports 1.
     */
    interface NewsRoomListAdapterListener {
        fun onClickNews(newsId: Int, index: Int)
    }

    interface NewsRoomItemable

    data class NewsRoom(val model: FeaturedArticleDto) : NewsRoomItemable

    private var items: MutableList<NewsRoomItemable> = mutableListOf()

    init {
        featuredContents.forEach {
            addItem(NewsRoom(it))
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowNewsRoomListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NewsRoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every entry is cast to NewsRoom, so items must hold only that type.
        val itemable = items[position]
        (holder as NewsRoomViewHolder).bind(itemable as NewsRoom, newsRoomListAdapterListener, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * An out-of-range position gives an empty attribute. Otherwise the row's article supplies the
     * news id, movie id, sponsored flag and premium flag, and type and indexForModule come from
     * the given attribute. sponsored is true whenever sponsorName is set, even if it is empty.
     * article.news, type and indexForModule must be non-null, or the !! throws.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeaturedItemAttribute): FeaturedItemAttribute {
        return if (position < 0 || items.size <= position) {
            FeaturedItemAttribute.Builder().build()
        } else if (items[position] == listOf<NewsRoom>()) {
            FeaturedItemAttribute.Builder().build()
        } else {
            val model = (items[position] as NewsRoom).model
            FeaturedItemAttribute.Builder()
                .newsId(model.article.news!!)
                .movieId(model.article.movie?.toInt())
                .sponsored(model.article.sponsorName != null)
                .premium(model.article.paid)
                .type(attribute.type!!)
                .indexForModule(attribute.indexForModule!!)
                .isCarouselItem(true)
                .build()
        }
    }

    class NewsRoomViewHolder(private val binding: RowNewsRoomListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(newsRoom: NewsRoom, newsRoomListAdapterListener: NewsRoomListAdapterListener, index: Int) {
            // A missing image falls back to an empty URL.
            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(newsRoom.model.article.image ?: "")
                .build()
            binding.thumbnail.setParams(attribute)
            binding.articleTitle.text = newsRoom.model.article.title
            binding.picks.text = newsRoom.model.article.pickCount.toString()
            binding.passedTime.setDate(newsRoom.model.article.published, true)
            // Both branches set the label visibility and the title, so a recycled row never keeps
            // the previous article's label or padded title.
            if (newsRoom.model.article.new) {
                binding.label.visibility = View.VISIBLE
                // Full-width spaces leave room for the label in front of the title
                binding.articleTitle.text = "\u3000\u3000\u3000" + newsRoom.model.article.title
            } else {
                binding.label.visibility = View.GONE
                binding.articleTitle.text = newsRoom.model.article.title
            }
            binding.parentContainer.setOnClickListener {
                // The news id is taken from the third "/"-separated segment of the link
                val parts = newsRoom.model.article.link?.split("/")?.dropLastWhile { it.isEmpty() }?.toTypedArray()
                // A null link, fewer than three segments or a non-digit third segment ends the tap
                // with no callback. isNumeric rejects empty strings and signs, so a segment "-5"
                // is ignored.
                if (!parts.isNullOrEmpty() && parts.size >= 3 && StringUtils.isNumeric(parts[2])) {
                    newsRoomListAdapterListener.onClickNews(parts[2].toInt(), index + 1)
                }
            }
        }
    }

    /**
     * Appends without notifying, so the caller must call a notify method for the list to redraw.
     */
    fun addItems(addItems: List<NewsRoomItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: NewsRoomItemable) {
        items.add(addItem)
    }

    fun clear() {
        items.clear()
    }
}
