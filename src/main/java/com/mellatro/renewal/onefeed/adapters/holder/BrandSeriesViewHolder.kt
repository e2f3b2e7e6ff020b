/*
 * Binds one feed row for a brand series: a section header, a cover image, a description, a
 * sponsored label at the top or bottom, and either a horizontal snapping carousel of articles or a
 * single article card. bind fills every view from a BrandSeries item and forwards taps to the
 * SectionListener, adding the 1-based carousel page when one is known. Carousel scroll offsets
 * live in the shared CarouselScrollPositionHolder, keyed by the module id that getKey returns.
 * bind restores the offset and onRecycled saves it. The single-article card shows either a still
 * cover image or a MovieView, depending on whether the article has a video URL.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowBrandSeriesListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType
import com.mellatro.renewal.onefeed.adapters.BrandSeriesListAdapter
import com.mellatro.renewal.onefeed.adapters.BrandSeriesListAdapter.BrandSeriesListListener
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.BrandSeries
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CustomItemTouchListener
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SectionListener
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * Implements KeyProvider so the shared position holder can file this carousel's offset under the
 * module id currently bound.
 */
class BrandSeriesViewHolder(
    private val context: Context,
    internal val binding: RowBrandSeriesListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), CarouselScrollPositionHolder.KeyProvider {

    /**
     * Null before the first bind and after onRecycled, so getKey returns null in those states.
     */
    private var currentModuleId: String? = null
    /**
     * Kept so the next bind can remove the previous listener; without it every rebind would stack
     * one more logging scroll listener on the same RecyclerView.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    override fun getKey(): String? {
        return currentModuleId
    }

    /**
     * position is the row's adapter position; it goes to the child adapter as is and to the movie
     * log as position + 1. categoryId, when non-null, overrides the theme id derived from the
     * content type.
     */
    fun bind(item: BrandSeries, listener: SectionListener, position: Int, categoryId: String?) {
        item.model.sectionInfo?.let {
            binding.sectionHeader.show()
            // sectionInfo was already found non-null by let; missing subtitle and caption become
            // empty strings.
            with(item.model.sectionInfo!!) {
                binding.sectionHeader.setParams(
                    FeedModuleSectionHeaderView.Attribute(
                        title,
                        subTitle ?: "",
                        caption ?: ""
                    )
                )
            }
        } ?: binding.sectionHeader.gone()

        val feedSeries = item.model
        // Must be set before restoreScrollState below, which looks the offset up through getKey.
        currentModuleId = item.model.id

        val themeId = categoryId ?: ContentType.getThemeId(item.contentType)
        val attr = FeedItemAttribute.Builder()
            .moduleId(feedSeries.id)
            .moduleType(feedSeries.type)
            .adId(feedSeries.ad.adId)
            .contentType(item.contentType)
            .themeId(themeId)
            .build()

        // Only the exact string "TOP" puts the label above; any other value, including null, shows
        // the bottom label.
        if (item.model.ad.notationPosition == "TOP") {
            binding.sponsoredAdBaseViewForTop.show()
            binding.sponsoredAdBaseViewForBottom.gone()
        } else {
            binding.sponsoredAdBaseViewForTop.gone()
            binding.sponsoredAdBaseViewForBottom.show()
        }

        BindingConversions.bindImageUrl(binding.brandSeriesHeaderImage, feedSeries.coverImage)
        Logger.v("画像表示")

        binding.brandSeriesDescription.text = feedSeries.description
        binding.brandSeriesDescriptionDummy.text = feedSeries.description

        // Two or more articles take the carousel path, and exactly one takes the single card. The
        // else branch needs at least one article, because first() throws on an empty list.
        if (feedSeries.articles.size > 1) {
            binding.pageControlView.show()

            binding.singleBrandSeriesArticle.gone()
            binding.brandSeriesList.show()

            // Every article is wrapped with the same row position and module attribute, so
            // carousel pages log against this module.
            val seriesItems = feedSeries.articles.map {
                BrandSeriesListAdapter.BrandSeries(it, position, attr)
            }

            // A fresh adapter is built on each bind; its callbacks close over this item and
            // listener.
            val brandSeriesListAdapter = BrandSeriesListAdapter(
                position,
                object : BrandSeriesListListener {
                    override fun onClickPick(id: Int) {
                        listener.onClickPick(id)
                    }

                    override fun onClickModule(articleModel: FeedArticleModel) {
                        // Uses the 1-based page: if item 2 is the first fully visible, 3 is sent.
                        // With no layout manager, the overload without an index is used. If no
                        // item is fully visible, the position is -1 and 0 is sent.
                        val slideHorizontalIndex = (binding.brandSeriesList.layoutManager
                                as LinearLayoutManager?)
                            ?.let {
                                it.findFirstCompletelyVisibleItemPosition() + 1
                            }
                        if (slideHorizontalIndex != null) {
                            listener.onClickModule(
                                item,
                                articleModel,
                                slideHorizontalIndex
                            )
                        } else {
                            listener.onClickModule(item, articleModel)
                        }
                    }

                    override fun onClickMoviePick(
                        articleModel: FeedArticleModel,
                        playFrom: Long
                    ) {
                        // Unlike onClickModule, this uses a non-null cast and relies on bind
                        // having already installed the layout manager.
                        val slideHorizontalIndex = (binding.brandSeriesList.layoutManager
                                as LinearLayoutManager)
                            .findFirstCompletelyVisibleItemPosition() + 1
                        // Carries the carousel page as its last argument, where the single-article
                        // path passes null.
                        val param = ListContentsAdMovieParam(
                            null,
                            articleModel.videoId,
                            articleModel.newsId,
                            item.model.ad,
                            null,
                            articleModel.forbiddenReason,
                            articleModel.publisherId,
                            slideHorizontalIndex)
                        listener.onClickAdMoviePickBrandSeries(item, playFrom, param)
                    }

                    override fun onClickFeaturePick() {
                        // nop
                    }
                })

            brandSeriesListAdapter.clear()
            brandSeriesListAdapter.addItems(seriesItems)
            brandSeriesListAdapter.notifyDataSetChanged()

            with(binding.brandSeriesList) {
                // One-time setup, detected by the missing layout manager, so a recycled view keeps
                // its touch listener, decoration and snap helper. Repeating it would add extra
                // spacing, and a second PagerSnapHelper would fail to attach because the view
                // already has a fling listener.
                if (layoutManager == null) {
                    carouselScrollPositionHolder.setupRecyclerView(this, this@BrandSeriesViewHolder)

                    addOnItemTouchListener(CustomItemTouchListener())
                    layoutManager = LinearLayoutManager(
                        this.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    overScrollMode = View.OVER_SCROLL_NEVER
                    addItemDecoration(CarouselItemDecoration(PixelCalculator.dpToPixel(12)))
                    // Snapping one page at a time keeps the first completely visible item equal to
                    // the current page used in the click callbacks.
                    PagerSnapHelper().attachToRecyclerView(this)
                }
                // Runs on every bind, including the first, using the module id set above.
                carouselScrollPositionHolder.restoreScrollState(this, this@BrandSeriesViewHolder)
                carouselScrollListener?.let { removeOnScrollListener(it) }
                carouselScrollListener = OneFeedCarouselScrollListener(attr)
                addOnScrollListener(carouselScrollListener!!)
                adapter = brandSeriesListAdapter

                // ページインジケータの表示
                binding.pageControlView.attachTo(binding.brandSeriesList)
            }
        } else {
            binding.pageControlView.gone()

            binding.brandSeriesList.gone()
            binding.singleBrandSeriesArticle.show()

            val article = feedSeries.articles.first()
            // A missing title becomes empty and a missing publish date falls back to the current
            // time. A non-null sponsorName marks the article as sponsored, and a missing forbidden
            // reason becomes NONE.
            val newsArticleAttribute = NewsArticleView.Attribute.Builder()
                .title(article.title.orEmpty())
                .publisher(article.displayPublisherName())
                .updated(article.published ?: Date())
                .shouldHideDate(article.shouldHideDate())
                .pickCount(article.pickCount)
                .isPremium(article.premium)
                .isSponsored(article.sponsorName != null)
                .forbiddenReason(
                    article.forbiddenReason
                        ?: ForbiddenReasonType.NONE
                )
                .pickerIds(article.pickerIds)
                .pickClickListener {
                    listener.onClickPick(article.newsId)
                }
                .build()
            binding.singleBrandSeriesNews.setParams(newsArticleAttribute)

            // No carousel page exists here, so the last argument is null.
            val param = ListContentsAdMovieParam(
                null,
                article.videoId,
                article.newsId,
                item.model.ad,
                null,
                article.forbiddenReason,
                article.publisherId,
                null
            )
            // Without a video the tap opens the module. With a video it reports the player's
            // current position, then jumps the player to its end.
            binding.singleBrandSeriesContainer.setOnNotTwiceClickListener {
                //動画がある場合、ページ遷移
                if (article.videoUrl.isNullOrEmpty()) {
                    listener.onClickModule(item, article)
                } else {
                    listener.onClickAdMoviePickBrandSeries(item,
                        binding.singleBrandSeriesMovieThumbnailContainer.currentPosition, param)
                    // Called after the report, so playFrom holds the position before the seek.
                    binding.singleBrandSeriesMovieThumbnailContainer.seekToEndAndTransition()
                }
            }

            if (article.videoUrl.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps both views' layout space, so the card size does
                // not change between articles with and without video.
                binding.singleBrandSeriesMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.singleBrandSeriesCoverImage.visibility = View.VISIBLE
                val dummyCoverImage =
                    ResourcesCompat.getDrawable(
                        binding.singleBrandSeriesCoverImage.resources,
                        R.drawable.ic_image_news_dummy,
                        null
                    )
                // A missing image URL becomes an empty string, and the dummy drawable is shown on
                // load error.
                BindingConversions.bindImageUrl(
                    binding.singleBrandSeriesCoverImage,
                    imageURL = article.image ?: "",
                    priority = Priority.HIGH,
                    error = dummyCoverImage)
                Logger.d("Glide4対応")
            } else {
                binding.singleBrandSeriesMovieThumbnailContainer.visibility = View.VISIBLE
                binding.singleBrandSeriesCoverImage.visibility = View.INVISIBLE
                // The theme id here comes only from the content type and ignores categoryId,
                // unlike themeId above.
                val movieLogParam = AdditionalNewsLogParam(
                    position + 1,
                    null,
                    item.model.ad.adId,
                    false,
                    item.model.id,
                    item.model.type,
                    "",
                    item.contentType.place,
                    ContentType.getThemeId(item.contentType))
                // Shadows the outer attr. The non-ad cache key is the item's hashCode, and the
                // player is laid out at a 1.91 ratio.
                val attr = MovieView.Attribute.Builder()
                    .movieId(article.videoId)
                    .newsId(article.newsId)
                    .additionalNewsLogParam(movieLogParam)
                    .movieUrl(article.videoUrl ?: "")
                    .imageUrl(article.image ?: "")
                    .nonAdMovieCacheKey(item.hashCode().toString())
                    .ratio(1.91f)
                    .contentType(item.contentType)
                    .isBrandSeries(true)
                    .playerClickListener { playFrom ->
                        listener.onClickAdMoviePickBrandSeries(item, playFrom, param)
                    }
                    .build()
                binding.singleBrandSeriesMovieThumbnailContainer.setParams(attr)
            }
        }
    }

    /**
     * Saves the offset under the current module id before clearing it; reversing the two steps
     * would save under a null key.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.brandSeriesList, this)
        currentModuleId = null
    }
}
