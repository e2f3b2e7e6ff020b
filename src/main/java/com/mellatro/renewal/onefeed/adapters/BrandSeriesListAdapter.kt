/*
 * Adapter that turns a list of BrandSeriesItemable into cards. Each card binds one
 * FeedArticleModel through ContentViewHolder and routes its taps to BrandSeriesListListener.
 * Callers fill the list with clear and addItems; neither tells the RecyclerView, so the caller
 * must notify after a change. getLogAttributeAtPosition reads the same list and merges one card's
 * article ids with the module's attribute.
 */
package com.mellatro.renewal.onefeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowBrandSeriesContentBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.BindingConversions
import java.util.Date

/**
 * The articles of a brand series module, one card each: a movie for a video article, else the
 * cover. sectionNoIndex is the module's place in the feed.
 */
class BrandSeriesListAdapter(
    private val sectionNoIndex: Int,
    private val listener: BrandSeriesListListener
) : RecyclerView.Adapter<BrandSeriesListAdapter.ContentViewHolder>() {

    /**
     * Read-only alias of sectionNoIndex under the name position; it is the module's place, not any
     * card's.
     */
    val position: Int
        get() = sectionNoIndex

    interface BrandSeriesListListener {
        fun onClickPick(id: Int)
        fun onClickModule(articleModel: FeedArticleModel)
        fun onClickMoviePick(articleModel: FeedArticleModel, playFrom: Long)
        fun onClickFeaturePick()
    }

    interface BrandSeriesItemable {
        val articleModel: FeedArticleModel
        val attribute: FeedItemAttribute
    }

    /**
     * BrandSeries and PremiumBrandSeries carry the same fields, and ContentViewHolder reads only
     * articleModel, so both kinds bind identically here.
     */
    data class BrandSeries(
        override val articleModel: FeedArticleModel,
        val sectionNoIndex: Int,
        override val attribute: FeedItemAttribute
    ) : BrandSeriesItemable

    data class PremiumBrandSeries(
        override val articleModel: FeedArticleModel,
        val sectionNoIndex: Int,
        override val attribute: FeedItemAttribute
    ) : BrandSeriesItemable

    /**
     * Holds both item kinds in the order given to addItems; duplicates are kept.
     */
    private val items = mutableListOf<BrandSeriesItemable>()

    fun clear() = items.clear()

    fun addItems(addItems: List<BrandSeriesItemable>) {
        items.addAll(addItems)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ContentViewHolder(RowBrandSeriesContentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) = holder.bind(items[position], listener)

    /**
     * The log attribute of the card at position, filled in from the module's attribute; out of
     * range gives an empty attribute.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        // Out-of-range guard: with two cards, position 2 or -1 gives an empty attribute.
        if (position < 0 || items.size <= position) return FeedItemAttribute.Builder().build()
        val article = items[position].articleModel
        // Module-level fields come from attribute, while the news id, video id and premium flag
        // come from the card's article. A null videoId is sent as -1 and a null adId as an empty
        // string.
        return FeedItemAttribute.Builder()
            .moduleId(attribute.moduleId)
            .moduleType(attribute.moduleType)
            .newsIds(article.newsId)
            .videoId(article.videoId ?: -1)
            .premium(article.premium)
            .adId(attribute.adId ?: "")
            .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
            .contentType(attribute.contentType)
            .themeId(attribute.themeId)
            .build()
    }

    class ContentViewHolder(private val binding: RowBrandSeriesContentBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BrandSeriesItemable, listener: BrandSeriesListListener) {
            val article = item.articleModel
            // Each branch sets the visibility of both views, so a recycled holder that last showed
            // a movie now shows only the cover, and the other way round.
            if (article.videoUrl.isNullOrEmpty()) {
                binding.brandSeriesMovieThumbnailContainer.gone()
                binding.brandSeriesListCoverImage.show()
                BindingConversions.bindImageUrl(binding.brandSeriesListCoverImage, article.image)
            } else {
                binding.brandSeriesListCoverImage.gone()
                binding.brandSeriesMovieThumbnailContainer.show()
                // A null image goes in as an empty string, and the player listener's argument is
                // forwarded to onClickMoviePick as playFrom.
                binding.brandSeriesMovieThumbnailContainer.setParams(
                    MovieView.Attribute.Builder()
                        .movieId(article.videoId)
                        .newsId(article.newsId)
                        .movieUrl(article.videoUrl)
                        .imageUrl(article.image ?: "")
                        .ratio(1.91f)
                        .isBrandSeries(true)
                        .playerClickListener { listener.onClickMoviePick(article, it) }
                        .build()
                )
            }
            // Null title and thumbnail become empty strings, a missing published date shows the
            // current time, and a null forbiddenReason becomes NONE. A card counts as sponsored
            // whenever sponsorName is non-null.
            binding.brandSeriesNews.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(article.newsId)
                    .title(article.title ?: "")
                    .isSponsored(article.sponsorName != null)
                    .publisher(article.displayPublisherName())
                    .shouldHideDate(article.shouldHideDate())
                    .updated(article.published ?: Date())
                    .pickCount(article.pickCount)
                    .thumbnail(article.image ?: "")
                    .isPremium(article.premium)
                    .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickerIds(article.pickerIds)
                    .pickClickListener { listener.onClickPick(article.newsId) }
                    .build(),
                true
            )
            // The listener gets the article captured at this bind, so each rebind replaces it.
            binding.brandSeriesContentContainer.setOnNotTwiceClickListener { listener.onClickModule(article) }
        }
    }
}
