/*
 * Chooses a layout for each news feed item view model and, once an item's view is bound, fills in
 * the nested carousels, comment icon lists and movie players inside it. itemViewTypeHandler
 * installs a RecyclerViewAdapter on the feed list and passes it itemViewTypeProvider. The
 * adapter's callback gives each item and its view. The callback looks up that view's data binding
 * and sets up its inner RecyclerViews, page indicators and movie parameters. Inner adapters use
 * the same provider, so nested children get their layouts from the same table.
 * buildMovieViewAttribute turns movie items into player settings. A weakly keyed set, shared
 * across all calls, makes sure each carousel gets only one touch listener.
 */
package com.mellatro.ui.controllers.news.common

import android.content.res.Resources
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.AdSectionItemViewModel
import com.mellatro.ui.controllers.news.ArticleBigThumbnailCardItemViewModel
import com.mellatro.ui.controllers.news.ArticleBigThumbnailItemViewModel
import com.mellatro.ui.controllers.news.ArticleBigThumbnailWithCommentItemViewModel
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailItemViewModel
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWithCommentItemViewModel
import com.mellatro.ui.controllers.news.ArticleSmallThumbnailWrapItemViewModel
import com.mellatro.ui.controllers.news.DailyBriefingItemViewModel
import com.mellatro.ui.controllers.news.FeaturedDetailItemViewModel
import com.mellatro.ui.controllers.news.FeaturedSectionItemViewModel
import com.mellatro.ui.controllers.news.FeedMovieItemViewModel
import com.mellatro.ui.controllers.news.LatestBookItemViewModel
import com.mellatro.ui.controllers.news.LatestBooksLineupSectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedSectionTitleItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedSeeMoreItemViewModel
import com.mellatro.ui.controllers.news.OnAirSectionViewModel
import com.mellatro.ui.controllers.news.PopularOriginalVideosSectionViewModel
import com.mellatro.ui.controllers.news.SeriesSectionViewModel
import com.mellatro.ui.controllers.news.ShortContentItemViewModel
import com.mellatro.ui.controllers.news.ShortContentsSectionItemViewModel
import com.mellatro.ui.controllers.news.TopicsDetailItemViewModel
import com.mellatro.ui.controllers.news.TopicsPostDetailItemViewModel
import com.mellatro.ui.controllers.news.TopicsSectionItemViewModel
import com.mellatro.ui.controllers.news.TrendNewsItemViewModel
import com.mellatro.ui.controllers.news.UserGuideItemViewModel
import com.mellatro.ui.controllers.news.VideoTrailerSectionViewModel
import com.mellatro.ui.controllers.topic.UserIconsItemViewModel
import com.mellatro.ui.databinding.ListItemAdSectionBinding
import com.mellatro.ui.databinding.ListItemLatestBooksLineupSectionBinding
import com.mellatro.ui.databinding.ListItemNewsFeedFeaturedBinding
import com.mellatro.ui.databinding.ListItemNewsFeedFeaturedDetailBinding
import com.mellatro.ui.databinding.ListItemNewsFeedShortContentsBinding
import com.mellatro.ui.databinding.ListItemNewsFeedTopicsBinding
import com.mellatro.ui.databinding.ListItemOnAirSectionBinding
import com.mellatro.ui.databinding.ListItemPopularOriginalVideosSectionBinding
import com.mellatro.ui.databinding.ListItemSeriesSectionBinding
import com.mellatro.ui.databinding.ListItemTopicsNoFollowBinding
import com.mellatro.ui.databinding.PartsArticleBigThumbnailBinding
import com.mellatro.ui.databinding.PartsArticleBigThumbnailCardBinding
import com.mellatro.ui.databinding.PartsArticleBigThumbnailWithCommentBinding
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailBinding
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailWithCommentBinding
import com.mellatro.ui.databinding.PartsArticleSmallThumbnailWrapBinding
import com.mellatro.ui.views.customview.MovieView2.MovieViewAttribute
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import com.mellatro.ui.views.recyclerview.decoration.FeaturedDetailDividerItemDecoration
import com.mellatro.ui.views.recyclerview.listener.CarouselItemTouchListener
import java.util.Collections
import java.util.WeakHashMap

/**
 * Singleton object, so carouselsWithTouchListener is one set shared by every feed that uses this
 * helper.
 */
object NewsFeedItemHelper {

    /**
     * One provider serves the outer feed adapter and every nested adapter built below. Child types
     * such as user icons, short contents and books must therefore be mapped here too, or they fall
     * through to the dummy layout.
     */
    internal val itemViewTypeProvider = object : ItemViewTypeProvider {
        @LayoutRes
        override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel) = when {
            modelCollectionItem is ArticleSmallThumbnailItemViewModel -> {
                R.layout.parts_article_small_thumbnail
            }
            modelCollectionItem is ArticleSmallThumbnailWrapItemViewModel -> {
                R.layout.parts_article_small_thumbnail_wrap
            }
            modelCollectionItem is ArticleSmallThumbnailWithCommentItemViewModel -> {
                R.layout.parts_article_small_thumbnail_with_comment
            }
            modelCollectionItem is ArticleBigThumbnailItemViewModel -> {
                R.layout.parts_article_big_thumbnail
            }
            modelCollectionItem is ArticleBigThumbnailCardItemViewModel -> {
                R.layout.parts_article_big_thumbnail_card
            }
            modelCollectionItem is ArticleBigThumbnailWithCommentItemViewModel -> {
                R.layout.parts_article_big_thumbnail_with_comment
            }
            // Every memberIconRecyclerView adapter below depends on this mapping to inflate its
            // icons.
            modelCollectionItem is UserIconsItemViewModel -> {
                R.layout.list_item_face_icon_20
            }
            modelCollectionItem is SeriesSectionViewModel -> {
                R.layout.list_item_series_section
            }
            modelCollectionItem is UserGuideItemViewModel -> {
                R.layout.list_item_user_guide
            }
            modelCollectionItem is TrendNewsItemViewModel -> {
                R.layout.parts_article_trend
            }
            modelCollectionItem is OnAirSectionViewModel -> {
                R.layout.list_item_on_air_section
            }
            modelCollectionItem is DailyBriefingItemViewModel -> {
                R.layout.news_feed_item_daily_briefing
            }
            modelCollectionItem is ShortContentsSectionItemViewModel -> {
                R.layout.list_item_news_feed_short_contents
            }
            // Needed by the inner carousel adapter built for ShortContentsSectionItemViewModel,
            // which shares this provider.
            modelCollectionItem is ShortContentItemViewModel -> {
                R.layout.parts_short_content
            }
            modelCollectionItem is NewsFeedSectionTitleItemViewModel -> {
                R.layout.list_item_news_feed_section_title
            }
            modelCollectionItem is NewsFeedSeeMoreItemViewModel -> {
                R.layout.list_item_news_feed_see_more
            }
            modelCollectionItem is FeaturedSectionItemViewModel -> {
                R.layout.list_item_news_feed_featured
            }
            // Pages of the featured carousel resolve here; the callback below then finds a
            // ListItemNewsFeedFeaturedDetailBinding on these views.
            modelCollectionItem is FeaturedDetailItemViewModel -> {
                R.layout.list_item_news_feed_featured_detail
            }
            modelCollectionItem is AdSectionItemViewModel -> {
                R.layout.list_item_ad_section
            }
            modelCollectionItem is PopularOriginalVideosSectionViewModel -> {
                R.layout.list_item_popular_original_videos_section
            }
            modelCollectionItem is VideoTrailerSectionViewModel -> {
                R.layout.list_item_video_trailer_section
            }
            modelCollectionItem is TopicsSectionItemViewModel -> {
                R.layout.list_item_news_feed_topics
            }
            // The topics carousel callback looks for ListItemTopicsNoFollowBinding on this layout.
            // TopicsPostDetailItemViewModel gets a layout below but no extra wiring in that
            // callback.
            modelCollectionItem is TopicsDetailItemViewModel -> {
                R.layout.list_item_topics_no_follow
            }
            modelCollectionItem is TopicsPostDetailItemViewModel -> {
                R.layout.list_item_topics_following
            }
            modelCollectionItem is LatestBooksLineupSectionItemViewModel -> {
                R.layout.list_item_latest_books_lineup_section
            }
            modelCollectionItem is LatestBookItemViewModel -> {
                R.layout.list_item_book
            }
            else -> R.layout.list_item_dummy
        }
    }

    /**
     * Replaces any adapter already on recyclerView. The lambda adds per-type wiring after the
     * adapter has bound an item's view. Types with no branch here, such as user guide, trend news
     * or daily briefing, get only their layout and binding.
     */
    fun itemViewTypeHandler(recyclerView: RecyclerView, viewModels: ObservableArrayList<CollectionItemViewModel>) {
        recyclerView.adapter = RecyclerViewAdapter(viewModels, itemViewTypeProvider) { item, itemView ->
            when (item) {
                is ArticleSmallThumbnailItemViewModel -> {
                    // findBinding gives null for a view not created through data binding.
                    // return@RecyclerViewAdapter then leaves only this lambda, so the item still
                    // shows, just without its icon list.
                    val binding = DataBindingUtil.findBinding<PartsArticleSmallThumbnailBinding>(itemView) ?: return@RecyclerViewAdapter
                    // A new adapter is built on every callback and replaces the old one. A reused
                    // view therefore shows this item's commenter icons, not those of the item it
                    // showed before.
                    binding.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.commentUserIconViewModels, itemViewTypeProvider)
                }
                is ArticleSmallThumbnailWrapItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<PartsArticleSmallThumbnailWrapBinding>(itemView) ?: return@RecyclerViewAdapter
                    // In the wrap layout the small thumbnail is an included binding, so the icon
                    // list sits one level deeper under smallThumbnail.
                    binding.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.commentUserIconViewModels, itemViewTypeProvider)
                }
                is ArticleSmallThumbnailWithCommentItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<PartsArticleSmallThumbnailWithCommentBinding>(itemView) ?: return@RecyclerViewAdapter
                    binding.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.commentUserIconViewModels, itemViewTypeProvider)
                }
                is ArticleBigThumbnailItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<PartsArticleBigThumbnailBinding>(itemView) ?: return@RecyclerViewAdapter
                    binding.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.commentUserIconViewModels, itemViewTypeProvider)
                    // The movie data comes from the binding's own viewModel, not from item. If the
                    // binding has no viewModel yet, the player is left as it was.
                    // buildMovieViewAttribute gives null for non-movie items, so setParams runs
                    // only for movies.
                    binding.viewModel?.let {
                        buildMovieViewAttribute(it)?.let { movieViewAttribute ->
                            binding.movieBigThumbnailContainer.setParams(movieViewAttribute)
                        }
                    }
                }
                is ArticleBigThumbnailWithCommentItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<PartsArticleBigThumbnailWithCommentBinding>(itemView) ?: return@RecyclerViewAdapter
                    // The big thumbnail layout is nested inside this one, and the icons are two
                    // includes down.
                    binding.bigThumbnail.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.commentUserIconViewModels, itemViewTypeProvider)
                    binding.bigThumbnail.viewModel?.let {
                        buildMovieViewAttribute(it)?.let { movieViewAttribute ->
                            binding.bigThumbnail.movieBigThumbnailContainer.setParams(movieViewAttribute)
                        }
                    }
                }
                is SeriesSectionViewModel -> {
                    // Uses ?.let rather than an early return. A missing binding skips the whole
                    // section in the same way.
                    DataBindingUtil.findBinding<ListItemSeriesSectionBinding>(itemView)?.let { binding ->
                        if (binding.featuredSeriesRecyclerView.onFlingListener == null) {
                            PagerSnapHelper().attachToRecyclerView(binding.featuredSeriesRecyclerView)
                        }
                        // item.currentItemPosition is the page to show. The page controls below
                        // use the same index, so the list and its indicators agree.
                        binding.featuredSeriesRecyclerView.scrollToPosition(item.currentItemPosition)
                        // Rebinding happens again and again, so a plain addOnItemTouchListener
                        // here would pile up listeners; the helper adds at most one for each
                        // RecyclerView.
                        addCarouselTouchListenerOnce(binding.featuredSeriesRecyclerView)
                        // Inner callback for each card in the series carousel. It gives each card
                        // its own icon adapter and movie parameters, read from the card binding's
                        // viewModel.
                        binding.featuredSeriesRecyclerView.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider) { _, movieView ->
                            val itemViewBinding = DataBindingUtil.findBinding<PartsArticleBigThumbnailCardBinding>(movieView) ?: return@RecyclerViewAdapter
                            itemViewBinding.viewModel?.let {
                                itemViewBinding.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(it.getCommentUserIconViewModels(), itemViewTypeProvider)
                                buildMovieViewAttribute(it)?.let { movieViewAttribute ->
                                    itemViewBinding.movieBigThumbnailContainer.setParams(movieViewAttribute)
                                }
                            }
                        }
                        // Both page controls follow the same RecyclerView and jump to the same
                        // index. The item count comes from the adapter just set, or 0 if there is
                        // none. For example, position 2 in a 5-card series calls
                        // scrollToTargetIndex(2, 5) on each.
                        binding.pageControlWhite.apply {
                            attachTo(binding.featuredSeriesRecyclerView)
                            scrollToTargetIndex(item.currentItemPosition, binding.featuredSeriesRecyclerView.adapter?.itemCount ?: 0)
                        }
                        binding.pageControlBlue.apply {
                            attachTo(binding.featuredSeriesRecyclerView)
                            scrollToTargetIndex(item.currentItemPosition, binding.featuredSeriesRecyclerView.adapter?.itemCount ?: 0)
                        }
                    }
                }
                is OnAirSectionViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemOnAirSectionBinding>(itemView) ?: return@RecyclerViewAdapter
                    binding.viewModel?.let {
                        // With hasNewsId false, the MovieViewAttribute gets a null news id even if
                        // the item has one.
                        buildMovieViewAttribute(it, false)?.let { movieViewAttribute ->
                            binding.onAirLiveMovie.setParams(movieViewAttribute, false)
                        }
                    }
                }
                is ShortContentsSectionItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemNewsFeedShortContentsBinding>(itemView) ?: return@RecyclerViewAdapter
                    // Same guard as the series carousel: only the first bind of this RecyclerView
                    // attaches a snap helper.
                    if (binding.recycler.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(binding.recycler)
                    }
                    binding.recycler.scrollToPosition(item.currentItemPosition)
                    addCarouselTouchListenerOnce(binding.recycler)
                    // Children are ShortContentItemViewModel entries, which the shared provider
                    // maps to parts_short_content.
                    binding.recycler.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider)
                    binding.pager.apply {
                        attachTo(binding.recycler)
                        scrollToTargetIndex(item.currentItemPosition, binding.recycler.adapter?.itemCount ?: 0)
                    }
                }
                is FeaturedSectionItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemNewsFeedFeaturedBinding>(itemView) ?: return@RecyclerViewAdapter
                    if (binding.recycler.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(binding.recycler)
                    }
                    binding.recycler.scrollToPosition(item.currentItemPosition)
                    addCarouselTouchListenerOnce(binding.recycler)
                    // Each featured page holds its own inner RecyclerView. This callback fills it
                    // whenever a page view is bound.
                    binding.recycler.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider) { featuredDetailItem: CollectionItemViewModel, featuredDetailItemView: ViewGroup ->
                        val secondBinding = DataBindingUtil.findBinding<ListItemNewsFeedFeaturedDetailBinding>(featuredDetailItemView) ?: return@RecyclerViewAdapter
                        // Only FeaturedDetailItemViewModel pages get an inner adapter. Any other
                        // item on this carousel is left as bound.
                        if (featuredDetailItem is FeaturedDetailItemViewModel) {
                            secondBinding.recycler.adapter = RecyclerViewAdapter(featuredDetailItem.viewModels, itemViewTypeProvider)
                            // The adapter is replaced on every bind, but decorations stay on the
                            // view. Without the zero-count check, each rebind would add one more
                            // divider decoration.
                            if (secondBinding.recycler.itemDecorationCount == 0) {
                                // The inset is 16 dp turned to pixels with the system display
                                // density, not the context's, and truncated by toInt. At density
                                // 2.0 this gives 32 px; at 2.625 it gives 42 px.
                                secondBinding.recycler.addItemDecoration(FeaturedDetailDividerItemDecoration(
                                        recyclerView.context,
                                        R.drawable.divider_featured_detail,
                                        (16 * Resources.getSystem().displayMetrics.density).toInt()))
                            }
                        }
                    }
                    binding.pager.apply {
                        attachTo(binding.recycler)
                        scrollToTargetIndex(item.currentItemPosition, binding.recycler.adapter?.itemCount ?: 0)
                    }
                }
                is AdSectionItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemAdSectionBinding>(itemView) ?: return@RecyclerViewAdapter
                    // The branch is chosen from the binding's viewModel, but the icon lists come
                    // from item's smallThumbnailItem or bigThumbnailItem.
                    when {
                        // `!= true` sends a null viewModel, or a null flag, to the small-thumbnail
                        // branch. Only an explicit true picks the big layout.
                        binding.viewModel?.isBigThumbnail != true -> {
                            binding.smallThumbnailContainer.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.smallThumbnailItem.commentUserIconViewModels, itemViewTypeProvider)
                        }
                        else -> {
                            binding.bigThumbnailContainer.bigThumbnail.smallThumbnail.memberIconRecyclerView.adapter = RecyclerViewAdapter(item.bigThumbnailItem.commentUserIconViewModels, itemViewTypeProvider)
                            // The movie is set up only in the big-thumbnail branch; the
                            // small-thumbnail layout gets icons alone.
                            binding.bigThumbnailContainer.bigThumbnail.viewModel?.let {
                                buildMovieViewAttribute(it)?.let { movieViewAttribute ->
                                    binding.bigThumbnailContainer.bigThumbnail.movieBigThumbnailContainer.setParams(movieViewAttribute)
                                }
                            }
                        }
                    }
                }
                is PopularOriginalVideosSectionViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemPopularOriginalVideosSectionBinding>(itemView) ?: return@RecyclerViewAdapter
                    binding.viewModel?.let {
                        // The news id is left out here too, but unlike the on-air section,
                        // setParams gets only the attribute.
                        buildMovieViewAttribute(it, false)?.let { movieViewAttribute ->
                            binding.popularOriginalMovie.setParams(movieViewAttribute)
                        }
                    }
                }
                is TopicsSectionItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemNewsFeedTopicsBinding>(itemView) ?: return@RecyclerViewAdapter
                    if (binding.recycler.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(binding.recycler)
                    }
                    binding.recycler.scrollToPosition(item.currentItemPosition)
                    addCarouselTouchListenerOnce(binding.recycler)
                    // Only TopicsDetailItemViewModel pages get the icons of subscribing users.
                    // Other items on this carousel skip the binding lookup altogether.
                    binding.recycler.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider) { topicsDetailItem: CollectionItemViewModel, topicsDetailItemView: ViewGroup ->
                        if (topicsDetailItem is TopicsDetailItemViewModel) {
                            val secondBinding = DataBindingUtil.findBinding<ListItemTopicsNoFollowBinding>(topicsDetailItemView) ?: return@RecyclerViewAdapter
                            secondBinding.memberIconRecyclerView.adapter = RecyclerViewAdapter(topicsDetailItem.subscribingUserIconViewModels, itemViewTypeProvider)
                        }
                    }
                    // The indicator gets the same index as the scroll request above, with the
                    // count from the topics adapter.
                    binding.indicator.apply {
                        attachTo(binding.recycler)
                        scrollToTargetIndex(item.currentItemPosition, binding.recycler.adapter?.itemCount ?: 0)
                    }
                }
                is LatestBooksLineupSectionItemViewModel -> {
                    val binding = DataBindingUtil.findBinding<ListItemLatestBooksLineupSectionBinding>(itemView) ?: return@RecyclerViewAdapter
                    // Same pattern as the other carousels: the snap helper is attached once, the
                    // page is restored, the touch listener is added once, and then the adapter and
                    // pager are set.
                    if (binding.recycler.onFlingListener == null) {
                        PagerSnapHelper().attachToRecyclerView(binding.recycler)
                    }
                    binding.recycler.scrollToPosition(item.currentItemPosition)
                    addCarouselTouchListenerOnce(binding.recycler)
                    binding.recycler.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider)
                    binding.pager.apply {
                        attachTo(binding.recycler)
                        scrollToTargetIndex(item.currentItemPosition, binding.recycler.adapter?.itemCount ?: 0)
                    }
                }
            }
        }
    }

    /**
     * Copies the item's movie fields into a MovieViewAttribute, or gives null when isMovie is
     * false. uniqueId fills two positional parameters. contentType comes from attribute.place.
     * When hasNewsId is false, the news id is replaced by null; the on-air and popular-video
     * sections pass false.
     */
    internal fun buildMovieViewAttribute(itemViewModel: FeedMovieItemViewModel, hasNewsId: Boolean = true): MovieViewAttribute? {
        return if (itemViewModel.isMovie) {
            MovieViewAttribute(itemViewModel.movieId,
                    if (hasNewsId) itemViewModel.newsId else null,
                    itemViewModel.additionalLogParam,
                    itemViewModel.movieUrl,
                    itemViewModel.thumbnailUrl,
                    itemViewModel.adInfo,
                    itemViewModel.uniqueId,
                    itemViewModel.uniqueId,
                    itemViewModel.ratio,
                    isBrandSeries = itemViewModel.isBrandSeries,
                    contentType = itemViewModel.attribute.place,
                    autoPlayDisabled = itemViewModel.autoPlayDisabled,
                    rememberPlaybackPositionOfFeed = itemViewModel.rememberPlaybackPositionOfFeed
            )
        } else {
            // Every caller above reads null as "not a movie" and skips setParams.
            null
        }
    }

    /**
     * The WeakHashMap backing holds its keys weakly. A RecyclerView listed here can still be
     * garbage-collected once nothing else refers to it, and its entry then leaves the set. View
     * does not override equals, so each RecyclerView instance is tracked on its own.
     */
    private val carouselsWithTouchListener: MutableSet<RecyclerView> =
            Collections.newSetFromMap(WeakHashMap<RecyclerView, Boolean>())

    /**
     * Set.add returns true only when the RecyclerView was not already in the set, so the listener
     * is added once for each instance. For example, binding the same carousel three times adds one
     * listener. A newly inflated carousel, as a different instance, gets its own.
     */
    private fun addCarouselTouchListenerOnce(recyclerView: RecyclerView) {
        if (carouselsWithTouchListener.add(recyclerView)) {
            recyclerView.addOnItemTouchListener(CarouselItemTouchListener())
        }
    }
}
