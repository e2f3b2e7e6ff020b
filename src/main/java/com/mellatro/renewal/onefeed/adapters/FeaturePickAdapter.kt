/*
 * Keeps a mutable list of feed items and shows each Feature as a news card with either a cover
 * image or a movie player. RecyclerView gets a Type ordinal from getItemViewType, and
 * onCreateViewHolder turns that ordinal back into a Type that inflates the row. onBindViewHolder
 * then hands the item, the shared listener and the row position to the holder, and every click
 * goes to that listener. Rows resume their movie when they are attached to the window. addItems,
 * addItem and clear change the list without calling any notify method.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowFeaturePickContentBinding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import java.util.Date

class FeaturePickAdapter(
    context: Context,
    val position: Int,
    private val featurePickListener: FeatureListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Wraps an article with its parent feed position and log attributes. Because it is a plain
     * class with no hashCode override, two Feature objects for the same article are never equal
     * and hash differently.
     */
    class Feature constructor(
        val feature: FeedArticleModel,
        val parentPosition: Int,
        val feedItemAttribute: FeedItemAttribute
    ) : FeaturePickItemable

    /**
     * Insertion order is display order, and adapter positions index straight into this list.
     */
    private val items: MutableList<FeaturePickItemable> = mutableListOf()

    class FeaturePickViewHolder(
        private val binding: RowFeaturePickContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // The position argument is the adapter position. Only position 0 autoplays, and position +
        // 1 is logged as the in-row index.
        fun bind(item: Feature, listener: FeatureListListener, position: Int) {

            val feature = item.feature

            // The sponsored badge follows sponsorName being non-null, even if it is empty. A
            // missing published date falls back to the current time, and a missing forbiddenReason
            // falls back to NONE.
            binding.featureNews.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(feature.newsId)
                    .title(feature.title.orEmpty())
                    .isSponsored(feature.sponsorName != null)
                    .publisher(feature.displayPublisherName())
                    .shouldHideDate(feature.shouldHideDate())
                    .updated(feature.published ?: Date())
                    .pickCount(feature.pickCount)
                    .isPremium(feature.premium)
                    .forbiddenReason(feature.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickerIds(feature.pickerIds)
                    .pickClickListener {
                        listener.onClickPick(feature.newsId)
                    }
                    .build()
            )

            binding.topFeatureContentContainer.setOnNotTwiceClickListener {
                // The player is paused before the listener runs, so playback is stopped by the
                // time the click is handled.
                binding.featureMovieThumbnailContainer.pause()
                listener.onClickModule(item.feature)
            }

            // 動画がない場合はサムネイル画像を表示
            if (feature.videoUrl.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the hidden view's layout space, so image rows
                // and movie rows measure the same.
                binding.featureMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.featureCoverImage.visibility = View.VISIBLE
                binding.featureCoverImage.setParams(
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(feature.image.orEmpty())
                        .build()
                )
            } else {
                val autoplay = position == 0
                binding.featureMovieThumbnailContainer.visibility = View.VISIBLE
                binding.featureCoverImage.visibility = View.INVISIBLE
                // The log's sponsored flag comes from adInfo, not from the sponsorName used for
                // the card badge.
                val isSponsored = item.feedItemAttribute.adInfo.isNullOrEmpty().not()
                // Both positions are one-based. For example, parentPosition 0 and row position 1
                // are logged as 1 and 2.
                val additionalNewsLogParam = AdditionalNewsLogParam(
                    item.parentPosition + 1,
                    position + 1,
                    item.feedItemAttribute.adId,
                    isSponsored,
                    item.feedItemAttribute.moduleId,
                    item.feedItemAttribute.moduleType,
                    "",
                    item.feedItemAttribute.contentType.place,
                    item.feedItemAttribute.themeId
                )
                // アイテムごとに一意なキャッシュキー
                val cacheKey = "${item.hashCode()}"
                // 先頭の動画のみ自動再生する
                binding.featureMovieThumbnailContainer.setParams(
                    MovieView.Attribute.Builder()
                        .movieId(item.feature.videoId)
                        .newsId(item.feature.newsId)
                        .additionalNewsLogParam(additionalNewsLogParam)
                        .movieUrl(feature.videoUrl.orEmpty())
                        .imageUrl(feature.image.orEmpty())
                        .nonAdMovieCacheKey(cacheKey)
                        .ratio(1.91f)
                        .contentType(item.feedItemAttribute.contentType)
                        .needAutoPlayWhenSetMovieUrl(autoplay)
                        .playerClickListener {
                            listener.onClickModule(item.feature)
                        }
                        .build()
                )
            }
        }

        // Called from onViewAttachedToWindow so a row scrolled back into view resumes its movie.
        fun attach() {
            binding.featureMovieThumbnailContainer.seekToPlay()
        }
    }

    interface FeatureListListener {
        fun onClickModule(articleModel: FeedArticleModel)
        fun onClickFeaturePick()
        fun onClickPick(id: Int)
    }

    interface FeaturePickItemable

    enum class Type {
        FEATURE_PICK {
            override fun isMine(section: FeaturePickItemable) = section is Feature
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                FeaturePickViewHolder(RowFeaturePickContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ))
        };

        companion object {
            /**
             * Returns the ordinal of the first Type whose isMine accepts the item, so any item
             * that is not a Feature throws here.
             */
            fun getViewType(section: FeaturePickItemable): Int =
                values().firstOrNull { it.isMine(section) }?.ordinal
                    ?: throw Exception("unknown type")

            /**
             * Inverse of getViewType. An ordinal with no matching Type throws.
             */
            fun of(ordinal: Int): Type =
                values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
        }

        abstract fun isMine(section: FeaturePickItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Type.of(viewType)
        .inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val type = Type.of(Type.getViewType(item))
        // FEATURE_PICK is the only Type, so the else branch is never taken.
        when (type) {
            Type.FEATURE_PICK -> (holder as FeaturePickViewHolder).bind(item as Feature, featurePickListener, position)
            else -> null
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = Type.getViewType(items[position])

    /**
     * The cast holds because FEATURE_PICK, the only Type, inflates FeaturePickViewHolder.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as FeaturePickAdapter.FeaturePickViewHolder).attach()
    }

    /**
     * Builds the impression attribute for one row by merging module-level fields from the given
     * attribute with the article's newsId and premium flag, tagged HORIZONTAL_CHAIN. An index
     * outside 0 until size yields an empty attribute instead of throwing.
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        if (position < 0 || items.size <= position) {
            return FeedItemAttribute.Builder().build()
        } else if (items[position] == emptyList<FeaturePickItemable>()) {
            return FeedItemAttribute.Builder().build()
        } else {
            // A non-Feature item at a valid index makes this cast throw.
            val section = items[position] as Feature
            val article = section.feature
            return FeedItemAttribute.Builder()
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

    /**
     * Appends to the end, so earlier items keep their positions.
     */
    fun addItems(addItems: List<FeaturePickItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: FeaturePickItemable) {
        items.add(addItem)
    }

    /**
     * Empties the list, so getItemCount returns 0 until new items are added.
     */
    fun clear() {
        items.clear()
    }
}
