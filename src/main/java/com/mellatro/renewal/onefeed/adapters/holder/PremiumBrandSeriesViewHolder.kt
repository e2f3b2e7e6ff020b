/*
 * Binds a premium brand series feed module into a feed row. The row gets an optional section
 * header, background and cover images, top or bottom sponsored notation, and then either a
 * horizontal paging carousel of articles or a single article card with an optional inline movie.
 * In the carousel case, bind creates a BrandSeriesListAdapter whose callbacks forward to the
 * SectionListener with a 1-based carousel position. The RecyclerView's layout manager, decoration
 * and snap helper are set up once, then its scroll state is restored through the shared
 * CarouselScrollPositionHolder, keyed by the module id. onRecycled saves that state and clears the
 * key.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowPremiumBrandSeriesListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.BrandSeriesListAdapter
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * Acts as its own key provider for CarouselScrollPositionHolder, so saved carousel offsets follow
 * the module id rather than the row's adapter position.
 */
class PremiumBrandSeriesViewHolder(
    private val binding: RowPremiumBrandSeriesListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root),
    CarouselScrollPositionHolder.KeyProvider {

    /**
     * Key returned by getKey; null before the first bind and after onRecycled.
     */
    private var currentModuleId: String? = null
    /**
     * Kept so the next bind can remove the previous listener first; otherwise every rebind of a
     * reused row would stack another scroll listener.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    override fun getKey(): String? {
        return currentModuleId
    }

    fun bind(
        item: OneFeedAdapter.PremiumBrandSeries,
        listener: OneFeedAdapter.SectionListener,
        position: Int,
        categoryId: String?,
    ) {
        // The header is shown only when sectionInfo is non-null, with a missing subtitle or
        // caption shown as an empty string. The else branch hides it so a recycled row does not
        // keep the previous module's header.
        item.model.sectionInfo?.let {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    titleText = it.title,
                    subTitleText = item.model.sectionInfo?.subTitle ?: "",
                    caption = item.model.sectionInfo?.caption ?: "",
                )
            )
        } ?: run {
            binding.sectionHeader.gone()
        }
        val model = item.model
        // Set before setupRecyclerView and restoreScrollState below, so those calls read this
        // module's key through getKey.
        currentModuleId = item.model.id
        // An explicit categoryId takes precedence over the theme derived from the content type.
        val theme = categoryId ?: OneFeedFragment.ContentType.getThemeId(item.contentType)
        // One attribute is shared by every carousel item and by the carousel scroll listener.
        val itemAttribute = FeedItemAttribute.Builder()
            .moduleId(model.id)
            .moduleType(model.type)
            .adId(model.ad.adId)
            .contentType(item.contentType)
            .themeId(theme)
            .build()
        binding.premiumBrandBackGround.bindImageUrl(model.backgroundImage ?: "", priority = Priority.HIGH)
        Logger.v("画像表示")

        // Only the exact string "TOP" shows the top notation; any other value shows the bottom
        // one.
        if (item.model.ad.notationPosition == "TOP") {
            binding.sponsoredAdBaseViewForTop.show()
            binding.sponsoredAdBaseViewForBottom.gone()
        } else {
            binding.sponsoredAdBaseViewForTop.gone()
            binding.sponsoredAdBaseViewForBottom.show()
        }

        binding.premiumBrandHeaderImage.bindImageUrl(model.coverImage)
        Logger.v("画像表示")
        binding.premiumBrandDescription.text = model.description
        binding.premiumBrandDescriptionDummy.text = model.description
        // More than one article uses the swipeable carousel. Otherwise the single card is used,
        // and it reads first(), which throws NoSuchElementException when articles is empty.
        if (model.articles.size > 1) {
            binding.pageControlView.show()
            binding.singlePremiumBrandArticle.gone()
            binding.premiumBrandList.show()
            val articles = mutableListOf<BrandSeriesListAdapter.PremiumBrandSeries>()
            model.articles.forEach {
                articles.add(
                    BrandSeriesListAdapter.PremiumBrandSeries(
                        articleModel = it,
                        sectionNoIndex = position,
                        attribute = itemAttribute
                    )
                )
            }
            // A new adapter is built on every bind, so its listener captures this bind's item and
            // listener.
            val premiumBrandSeriesListAdapter =
                BrandSeriesListAdapter(
                    sectionNoIndex = position,
                    listener = object : BrandSeriesListAdapter.BrandSeriesListListener {
                        override fun onClickPick(id: Int) {
                            listener.onClickPick(id)
                        }

                        override fun onClickModule(articleModel: FeedArticleModel) {
                            // The position is 1-based: when index 2 is the first fully visible
                            // page, 3 is reported. If no page is fully visible,
                            // findFirstCompletelyVisibleItemPosition returns NO_POSITION (-1),
                            // giving 0.
                            if (binding.premiumBrandList.layoutManager != null) {
                                val position: Int =
                                    (binding.premiumBrandList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 1
                                listener.onClickModule(item, articleModel, position)
                            } else {
                                // Without a layout manager no carousel position can be computed,
                                // so the overload without a position is called.
                                listener.onClickModule(item, articleModel)
                            }
                        }

                        override fun onClickMoviePick(
                            articleModel: FeedArticleModel,
                            progress: Long,
                        ) {
                            // Computes the same 1-based position as onClickModule, but casts the
                            // layout manager without a null check.
                            val position: Int =
                                (binding.premiumBrandList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() + 1
                            val listAdMovieParam = ListContentsAdMovieParam(
                                null,
                                movieId = articleModel.videoId,
                                newsId = articleModel.newsId,
                                inFeedAd = item.model.ad,
                                null,
                                forbiddenReason = articleModel.forbiddenReason,
                                publisherId = articleModel.publisherId,
                                carouselPosition = position
                            )
                            listener.onClickAdMoviePickBrandSeries(item, progress, listAdMovieParam)

                        }

                        override fun onClickFeaturePick() {
                            //Do nothing
                        }
                    }
                )
            premiumBrandSeriesListAdapter.clear()
            premiumBrandSeriesListAdapter.addItems(articles)
            premiumBrandSeriesListAdapter.notifyDataSetChanged()
            // A null layout manager marks a RecyclerView that has not been set up yet. The guard
            // keeps rebinding from adding duplicate touch listeners and decorations. It also
            // avoids a second PagerSnapHelper, which would throw because an OnFlingListener is
            // already set.
            if (binding.premiumBrandList.layoutManager == null) {
                carouselScrollPositionHolder.setupRecyclerView(binding.premiumBrandList, this)
                binding.premiumBrandList.apply {
                    addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                    layoutManager =
                        LinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    overScrollMode = RecyclerView.OVER_SCROLL_NEVER
                    // Spaces carousel pages by 12 dp converted to pixels.
                    addItemDecoration(
                        CarouselItemDecoration(
                            PixelCalculator.dpToPixel(
                                12
                            )
                        )
                    )
                    // Makes each fling settle on exactly one page.
                    PagerSnapHelper().attachToRecyclerView(this)
                }
            }
            // Runs after the one-time setup, so a restored offset applies to the horizontal layout
            // manager.
            carouselScrollPositionHolder.restoreScrollState(binding.premiumBrandList, this)

            // Swaps the scroll listener so only one, carrying this bind's itemAttribute, stays
            // attached.
            carouselScrollListener?.let { binding.premiumBrandList.removeOnScrollListener(it) }
            carouselScrollListener = OneFeedCarouselScrollListener(itemAttribute)
            binding.premiumBrandList.addOnScrollListener(carouselScrollListener!!)
            binding.premiumBrandList.setAdapter(premiumBrandSeriesListAdapter)
            // Links the page indicator to the carousel being shown.
            binding.pageControlView.attachTo(binding.premiumBrandList)
        } else {
            binding.pageControlView.gone()
            binding.premiumBrandList.gone()
            binding.singlePremiumBrandArticle.show()
            model.articles.first().let { data_ ->
                val newsAttribute = NewsArticleView.Attribute.Builder()
                    .title(data_.title ?: "")
                    .publisher(data_.displayPublisherName())
                    .shouldHideDate(data_.shouldHideDate())
                    .updated(data_.published ?: Date())
                    .pickCount(data_.pickCount)
                    .isPremium(data_.premium)
                    .isSponsored(data_.sponsorName != null)
                    .forbiddenReason(data_.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickerIds(data_.pickerIds)
                    .pickClickListener { listener.onClickPick(data_.newsId) }
                    .build()
                binding.singlePremiumBrandNews.setParams(newsAttribute)

                // Unlike the carousel version, no carousel position is passed for the single card.
                val listAdMovieParam = ListContentsAdMovieParam(
                    null,
                    movieId = data_.videoId,
                    newsId = data_.newsId,
                    inFeedAd = item.model.ad,
                    null,
                    forbiddenReason = data_.forbiddenReason,
                    publisherId = data_.publisherId,
                    null,
                )
                // A card without a video opens the article. With a video, the player's current
                // position is passed as progress, then the player seeks to the end and
                // transitions.
                binding.singlePremiumBrandContainer.setOnNotTwiceClickListener {
                    val videoUrl = data_.videoUrl
                    if (videoUrl.isNullOrEmpty()) {
                        listener.onClickModule(item, data_)
                    } else {
                        listener.onClickAdMoviePickBrandSeries(
                            item,
                            binding.singlePremiumBrandMovieThumbnailContainer.currentPosition,
                            listAdMovieParam
                        )
                        binding.singlePremiumBrandMovieThumbnailContainer.seekToEndAndTransition()
                    }
                }

                // The view not in use is made INVISIBLE rather than GONE, so it still takes its
                // layout space.
                data_.videoUrl.let { movieUrl ->
                    if (movieUrl.isNullOrEmpty()) {
                        binding.singlePremiumBrandMovieThumbnailContainer.visibility =
                            View.INVISIBLE
                        binding.singlePremiumBrandCoverImage.visibility = View.VISIBLE

                        // A null image becomes an empty URL, and the dummy news drawable is shown
                        // while loading.
                        binding.singlePremiumBrandCoverImage.bindImageUrl(
                            imageUrl = data_.image ?: "",
                            priority = Priority.HIGH,
                            placeHolderDrawable = ResourcesCompat.getDrawable(binding.singlePremiumBrandCoverImage.resources, R.drawable.ic_image_news_dummy, null)
                        )
                        Logger.d("Glide4対応")

                    } else {
                        binding.singlePremiumBrandMovieThumbnailContainer.visibility = View.VISIBLE
                        binding.singlePremiumBrandCoverImage.visibility = View.INVISIBLE

                        // Logged positions are 1-based: adapter position 4 is logged as 5. The
                        // theme here is always derived from the content type, and categoryId is
                        // not used.
                        val additionalNewsLogParam = AdditionalNewsLogParam(
                            position = position + 1,
                            null,
                            adId = item.model.ad.adId,
                            false,
                            moduleId = item.model.id,
                            moduleType = item.model.type,
                            "",
                            place = item.contentType.place,
                            themeId = OneFeedFragment.ContentType.getThemeId(item.contentType),
                        )
                        // The non-ad cache key comes from the item's hashCode, so equal items
                        // share cached playback. The movie is shown at a 1.91 aspect ratio.
                        val movieViewAttribute = MovieView.Attribute.Builder()
                            .movieId(data_.videoId)
                            .newsId(data_.newsId)
                            .additionalNewsLogParam(additionalNewsLogParam)
                            .movieUrl(movieUrl)
                            .imageUrl(data_.image ?: "")
                            .nonAdMovieCacheKey(item.hashCode().toString())
                            .ratio(1.91f)
                            .contentType(item.contentType)
                            .isBrandSeries(true)
                            .playerClickListener(
                                clickListener = {
                                    listener.onClickAdMoviePickBrandSeries(
                                        itemable = item,
                                        progress = it,
                                        listContentsAdMovieParam = listAdMovieParam
                                    )
                                }
                            )
                            .build()
                        binding.singlePremiumBrandMovieThumbnailContainer.setParams(
                            movieViewAttribute
                        )
                    }
                }
            }
        }
    }

    /**
     * Saves the carousel offset under the current key before clearing it. After this, getKey
     * returns null until the next bind.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.premiumBrandList, this)
        currentModuleId = null
    }
}
