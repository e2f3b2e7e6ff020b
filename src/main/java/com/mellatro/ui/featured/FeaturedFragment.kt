/*
 * Shows a feed of featured modules. Each view creation asks the ViewModel for the top section.
 * When that result arrives, the list is rebuilt from an optional header, series, originals and
 * ranking, and the next sections are requested. Each sections page is appended to the same
 * adapter. The fragment-level counters indexForModule and previousNext are shared by both
 * observers, so module numbering and paging run on from the top section into every later page.
 * Taps reported through the adapter's SectionListener, and navigation values emitted by the
 * ViewModel, open other screens and send analytics events.
 */
package com.mellatro.ui.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.featured.model.FeaturedArchivesModel
import com.mellatro.comm2.featured.model.FeaturedArticlesModel
import com.mellatro.comm2.featured.model.FeaturedNewsRoomModel
import com.mellatro.comm2.featured.model.FeaturedPremiumMediaModel
import com.mellatro.comm2.featured.model.FeaturedSerialStoriesModel
import com.mellatro.comm2.featured.model.FeaturedVideoModel
import com.mellatro.comm2.featured.repository.api.FeaturedArticlesRepository
import com.mellatro.comm2.featured.repository.api.FeaturedSectionsRepository
import com.mellatro.comm2.featured.repository.api.FeaturedTopRepositoryImpl
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.featured.repository.dto.FeaturedType
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentFeaturedBinding
import com.mellatro.extensions.observeOnChanged
import com.mellatro.extensions.scrollToTop
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.tracking.action.impl.FeaturedViewClose
import com.mellatro.tracking.action.impl.FeaturedViewOpen
import com.mellatro.tracking.action.impl.FeaturedViewTapBacknumberFeatured
import com.mellatro.tracking.action.impl.FeaturedViewTapBacknumberFeaturedMore
import com.mellatro.tracking.action.impl.FeaturedViewTapDailyRankingArticle
import com.mellatro.tracking.action.impl.FeaturedViewTapEditorsChoiceArticle
import com.mellatro.tracking.action.impl.FeaturedViewTapNewOriginalArticle
import com.mellatro.tracking.action.impl.FeaturedViewTapNewOriginalArticleMore
import com.mellatro.tracking.action.impl.FeaturedViewTapOriginalBook
import com.mellatro.tracking.action.impl.FeaturedViewTapPremiumBanner
import com.mellatro.tracking.action.impl.FeaturedViewTapSectionCarousel
import com.mellatro.tracking.action.impl.FeaturedViewTapSectionFooter
import com.mellatro.tracking.action.impl.FeaturedViewTapSeriesArticle
import com.mellatro.tracking.action.impl.FeaturedViewTapTodayArticle
import com.mellatro.tracking.action.impl.TapBacknumberFeatured
import com.mellatro.tracking.action.impl.TapBacknumberMoreFeatured
import com.mellatro.tracking.action.impl.TapLiveMovieFeatured
import com.mellatro.tracking.action.impl.TapLiveMovieMoreFeatured
import com.mellatro.tracking.action.impl.TapNewsroomArticleFeatured
import com.mellatro.tracking.action.impl.TapNewsroomArticleMoreFeatured
import com.mellatro.tracking.action.impl.TapPremiumMediaFeatured
import com.mellatro.tracking.action.impl.TapPremiumMediaMoreFeatured
import com.mellatro.tracking.action.impl.TapRecommendArticleFeatured
import com.mellatro.tracking.action.impl.TapRecommendArticleMoreFeatured
import com.mellatro.tracking.action.impl.TapTrendArticleFeatured
import com.mellatro.tracking.action.impl.TapTrendCoverFeatured
import com.mellatro.tracking.action.impl.TapTrendMoreFeatured
import com.mellatro.tracking.action.impl.TapTrendSeriesTitleFeatured
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.library.movieSummary.MovieSummaryActivity
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.premium.PremiumContentsBookActivity
import com.mellatro.ui.premium.PremiumContentsMediaActivity
import com.mellatro.ui.premium.PremiumMediaActivity
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.FooterFragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

/**
 * 注目画面
 */
class FeaturedFragment : FooterFragmentBase() {
    /**
     * Assigned in onCreateView and read only from code that runs while the view exists: the
     * observers, the click callbacks and moveTop behind its isCreated check.
     */
    private var binding: FragmentFeaturedBinding by autoCleared()
    /**
     * Holds the next cursor of the last appended sections page. -1 means no page has been appended
     * since the last rebuild. It is compared with each new page's cursor so the same page is not
     * requested twice.
     */
    private var previousNext = -1
    /**
     * Read from Preferences once, on first access, and kept for the fragment's lifetime.
     * requireContext means the fragment must be attached when it is first read. When true, the
     * rebuild adds the series, originals and ranking modules; when false, only the old-style
     * header can appear before the sections.
     */
    private val isRenewal: Boolean by lazy {
        Preferences.getShouldShowOneFeed(requireContext())
    }
    private val INVALID_POSITION = -1
    /**
     * A 1-based module number handed to each module item, apparently as its position for tracking.
     * It resets to 1 on every top-section rebuild and keeps counting through sections pages.
     * Example: an unpaid user with free trial and the renewal layout gets Header=1,
     * FeaturedSeries=2, originals block=3, Ranking=4, and the first sections module=5.
     */
    private var indexForModule: Int = 1
    /**
     * Created by initAdapter, which runs inside initUIComponent before any observer is registered,
     * so every observer below can use it.
     */
    private lateinit var adapter: FeaturedListAdapter

    /**
     * The ViewModel is scoped to this fragment and built by a custom factory that passes the
     * context, the repositories and the LinkLogic singleton. modelClass.cast throws
     * ClassCastException if a class other than FeaturedViewModel is requested. The elvis branch
     * covers a null cast result.
     */
    private val viewModel: FeaturedViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                @Suppress("UNCHECKED_CAST")
                return modelClass.cast(
                    FeaturedViewModel(
                        requireContext(),
                        OriginalArticleBrowsingHistoryRepositoryImpl(),
                        FeaturedTopRepositoryImpl(),
                        FeaturedArticlesRepository(),
                        FeaturedSectionsRepository(),
                        LinkLogic.getInstance()
                    )
                )
                    ?: throw IllegalArgumentException("Required value was null.")
            }
        }).get(FeaturedViewModel::class.java)
    }
    private var historyIndexForModule: Int = 0

    /**
     * Inflates without attaching to the container; the fragment framework adds the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The request starts before the observers are registered. LiveData still delivers its
        // current value to an observer that becomes active, so a result that is already posted is
        // not lost. Because this runs on every view creation, returning to the fragment refetches
        // the feed.
        viewModel.fetchTopSection()
        initUIComponent()

        // The emitted value is a pair whose first element is the top-section response; null there
        // means the load failed. In that case the reload view replaces the list and nothing else
        // changes.
        viewModel.onGetFirstSectionsData.observe(viewLifecycleOwner) {
            binding.loading.visibility = View.GONE

            if (it.first == null) {
                binding.reload.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
                return@observe
            }
            // Binds a non-null response for the rest of the block.
            val response = it.first ?: return@observe

            // Ends the spinner that the swipe listener turned on.
            binding.swipeRefreshLayout.isRefreshing = false
            binding.reload.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE
            // Every top-section result replaces the whole list. previousNext is reset so that the
            // first sections page after a refresh is not suppressed by a cursor left over from the
            // previous list.
            adapter.clear()
            previousNext = -1

            indexForModule = 1
            val result: MutableList<FeaturedListAdapter.FeaturedSectionItemable> = mutableListOf()
            // The header appears only for users who are not paid and have the free trial enabled.
            // The renewal header takes a module number; the old header does not advance
            // indexForModule.
            if (!UserLogic.getInstance().isPaidUser && SelfLogic.getInstance().isFreeTrialEnabled) {
                if (isRenewal) {
                    result.add(FeaturedListAdapter.Header(indexForModule))
                    indexForModule++
                } else {
                    result.add(FeaturedListAdapter.OldHeader())
                }
            }
            // In the renewal layout the series module comes first. An optional originals block
            // follows as Title, one BigNews per article and a Footer. Every BigNews gets a 1-based
            // rank but all of them share one module number. Example: 3 originals give ranks 1, 2
            // and 3, all with module 3. The ranking module comes last.
            if (isRenewal) {
                result.add(
                    FeaturedListAdapter.FeaturedSeries(response.featuredSeries,
                        indexForModule)
                )
                indexForModule++

                if (response.originals.isNotEmpty()) {
                    result.add(FeaturedListAdapter.Title())
                    response.originals.forEachIndexed { index, originalArticle ->
                        result.add(FeaturedListAdapter.BigNews(
                            originalArticle,
                            index + 1,
                            indexForModule
                        ))
                    }
                    indexForModule++
                    result.add(FeaturedListAdapter.Footer())
                }

                result.add(FeaturedListAdapter.Ranking(response.featuredRanking, indexForModule))
                indexForModule++
            }

            // The full change notification fits here because the list was just cleared and
            // refilled.
            adapter.addItems(result)
            adapter.notifyDataSetChanged()

            // Sections are fetched only after the top modules are in the adapter, so the pages
            // always append below them. Calling without a cursor asks for the first page.
            viewModel.fetchSections()
        }
        // Appends one page of sections to the list. A null first element is ignored, with no error
        // view, so the items already shown stay in place.
        viewModel.sectionsData.observe(viewLifecycleOwner) {
            if (it?.first != null) {
                val result: MutableList<FeaturedListAdapter.FeaturedSectionItemable> = mutableListOf()
                // Starts at -1, meaning no further page. Each recognised model overwrites it, so
                // the cursor of the last model in the page decides the next load. Model types
                // outside the when are skipped and change nothing.
                var serverSideNext = -1
                it.first.sectionsModel.forEach { model ->
                    when (model) {
                        // 厳選記事のデータ
                        is FeaturedArticlesModel -> {
                            result.add(FeaturedListAdapter.Articles(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                        // トピック記事のデータ
                        is FeaturedNewsRoomModel -> {
                            result.add(FeaturedListAdapter.NewsRoom(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                        // トレンドのデータ
                        is FeaturedSerialStoriesModel -> {
                            result.add(FeaturedListAdapter.SerialStories(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                        // バックナンバーのデータ
                        is FeaturedArchivesModel -> {
                            result.add(FeaturedListAdapter.Archives(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                        // 新着番組のデータ
                        is FeaturedVideoModel -> {
                            result.add(FeaturedListAdapter.Video(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                        // プレミアム配信のデータ
                        is FeaturedPremiumMediaModel -> {
                            result.add(FeaturedListAdapter.PremiumMedia(model, indexForModule))
                            indexForModule++
                            serverSideNext = model.next
                        }
                    }
                }

                // サーバ側のnextが重複する場合はページロードをスキップする
                if (previousNext != serverSideNext && serverSideNext != -1) {
                    result.add(FeaturedListAdapter.Loading(serverSideNext))
                }
                // The page's items plus any Loading item are added after the existing content.
                adapter.addItems(result)
                adapter.notifyDataSetChanged()
                // Updated even when the cursor is -1, so the following page is compared with this
                // one.
                previousNext = serverSideNext
            }
        }
        // Opens the premium media screen with the emitted section data, passing "featured" as the
        // source.
        viewModel.libraryMediaNewsSectionData.observe(viewLifecycleOwner) {
            PremiumMediaActivity.start(requireContext(), it, "featured")
        }
        // Opens the news summary for the emitted value, ordered by SortBy.PICKED with popular
        // entries shown.
        viewModel.shouldStartSummaryActivity.observe(viewLifecycleOwner) {
            val arg = NewsArguments.builder()
                .orderAll(SortBy.PICKED)
                .showPopular(true)
                .build()
            TranslucentNewsSummaryActivity.start(requireActivity(), it, arg)
        }
        // Opens the live movie screen for the emitted model, tagged with the featured view screen
        // name.
        viewModel.shouldStartLiveMovieActivity.observeOnChanged(viewLifecycleOwner, {
            LiveMovieActivity.start(
                requireActivity(),
                it,
                ScreenNameType.FEATURED_VIEW
            )
        })
        // A null intent is ignored; a non-null one is started as is.
        viewModel.shouldStartNewsByIntent.observeOnChanged(viewLifecycleOwner, {
            if (it != null) {
                startActivity(it)
            }
        })
        // A null URL is ignored; a non-null URL opens in SimpleWebActivity.
        viewModel.shouldOpenSimpleWebUrl.observeOnChanged(viewLifecycleOwner, {
            if (it != null) {
                SimpleWebActivity.start(activity, it, false, false)
            }
        })
    }

    /**
     * Can be called from outside, for example when the tab is selected again. The isCreated check
     * from the base class keeps binding from being read before a view exists.
     */
    fun moveTop() {
        if (!isCreated) {
            return
        }
        binding.list.scrollToTop()
    }

    /**
     * Retry in the reload view and a pull-to-refresh both call fetchTopSection again, which leads
     * to a full rebuild in the first-sections observer. The download shortcut opens the downloaded
     * movie list, passing the featured view screen name.
     */
    private fun initUIComponent() {
        binding.reload.apply {
            onClickReload = { viewModel.fetchTopSection() }
            onGoDownloadContents = { DownloadMovieListActivity.start(requireActivity(), ScreenNameType.FEATURED_VIEW.name) }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The refresh indicator is set on here and turned off only on the success path of the
            // first-sections observer.
            binding.swipeRefreshLayout.isRefreshing = true
            viewModel.fetchTopSection()
        }
        initListView()
    }

    /**
     * Sends the open event each time the fragment resumes; onPause sends the matching close event.
     */
    override fun onResume() {
        super.onResume()
        MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewOpen())
    }

    override fun onPause() {
        // The close event is sent before super.onPause, so the log goes out before the base class
        // pauses.
        MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewClose())
        super.onPause()
    }

    private fun initListView() {
        initAdapter()
        val manager = NoInitScrollLinearLayoutManager(requireContext())
        // Item prefetch is turned off on the layout manager.
        manager.isItemPrefetchEnabled = false
        binding.list.layoutManager = manager
        binding.list.adapter = adapter
        // The adapter is attached before any data arrives. It fills only when the observers add
        // items.
        binding.list.addOnScrollListener(FeaturedScrollListener())
    }

    /**
     * Builds the adapter's callback object. Most tap handlers first open a screen and then send
     * one or two analytics events. The load-more callback instead asks the ViewModel for another
     * sections page.
     */
    private fun initAdapter() {
        val listener = object : FeaturedListAdapter.SectionListener {
            // The cursor received here goes to fetchSections as from. Its result reaches the
            // sections observer, which appends the page.
            override fun onLoadMore(next: Int?) {
                viewModel.fetchSections(from = next)
            }

            // The banner without a URL opens the premium plan screen with the FEATURED source,
            // then logs the tap.
            override fun onClickBanner() {
                val param = SubscribeParams.builder().from(SubscribeParams.FROM.FEATURED).build()
                PremiumPlanActivity.start(requireActivity(), param)
                MellaTroApplication.getInstance().analytics.sendLog(FeaturedViewTapPremiumBanner())
            }

            // A banner that carries a URL hands the link to the ViewModel and sends no analytics
            // event here.
            override fun onClickBanner(url: String) {
                viewModel.handleNPUrl(url)
            }

            override fun onClickOriginalArticleMoreCaption() {
                FeaturedArticleListActivity.start(requireActivity() as AppCompatActivity)
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapRecommendArticleMoreFeatured(), true)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapNewOriginalArticleMore())
            }

            // News-room and video footers act only on a URL of the matching scheme; any other URL
            // returns with nothing logged. The extracted id goes through toInt, which throws
            // NumberFormatException if it is not numeric. Archive and premium-media footers ignore
            // the URL. UserFrom values not listed here do nothing.
            override fun onClickShowAllListener(from: UserFrom, urlScheme: String, verticalPosition: Int, type: FeaturedType) {
                when (from) {
                    UserFrom.FEATURED_NEWS_ROOM -> {
                        if (!UrlUtils.isPicksSchemeUserUrl(urlScheme)) {
                            return
                        }
                        val userId = UrlUtils.extractNPSchemeUserId(urlScheme).toInt()
                        UserActivity.start(requireContext(), userId, from.name)
                        MellaTroApplication.getInstance().analytics
                            .sendLog(TapNewsroomArticleMoreFeatured(), true)
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapSectionFooter(type.name, verticalPosition))
                    }
                    UserFrom.FEATURED_VIDEO -> {
                        if (!UrlUtils.isPicksSchemeMovieSeriesUrl(urlScheme)) {
                            return
                        }
                        val movieSeriesId = UrlUtils.extractNPSchemeMovieSeriesID(urlScheme).toInt()
                        MovieSummaryActivity.start(requireContext(), movieSeriesId, 0, from.name)
                        MellaTroApplication.getInstance().analytics.sendLog(TapLiveMovieMoreFeatured(), true)
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapSectionFooter(type.name, verticalPosition))
                    }
                    UserFrom.FEATURED_ARCHIVES -> {
                        // Unlike the other footers, the archives case sends the back-number-more
                        // event rather than a section footer event with its type and position.
                        PremiumContentsBookActivity.start(requireContext(), from.name)
                        MellaTroApplication.getInstance().analytics.sendLog(TapBacknumberMoreFeatured(), true)
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapBacknumberFeaturedMore())
                    }
                    UserFrom.FEATURED_PREMIUM_MEDIA -> {
                        PremiumContentsMediaActivity.start(requireContext(), from.name, false)
                        MellaTroApplication.getInstance().analytics.sendLog(TapPremiumMediaMoreFeatured(), true)
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapSectionFooter(type.name, verticalPosition))
                    }
                    else -> {}
                }
            }

            // Opens the article summary with the shared featured arguments and logs a
            // today-article tap with the index as received.
            override fun onClickFeaturedNews(newsId: Int, index: Int, type: FeaturedType) {
                val arg = NewsArguments.builder()
                    .showPopular(true)
                    .from("featured")
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(requireActivity(), newsId, arg.build())
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapTodayArticle(newsId, index))
            }

            // Every article tap sends the recommend event. The editor's-choice event is added only
            // when the type is FEATURED_ARTICLES.
            override fun onClickArticleItem(newsId: Int, index: Int, type: FeaturedType) {
                val arg = NewsArguments.builder()
                    .showPopular(true)
                    .from("featured")
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(requireActivity(), newsId, arg.build())
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapRecommendArticleFeatured(newsId, index), false)
                when (type) {
                    FeaturedType.FEATURED_ARTICLES -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapEditorsChoiceArticle(newsId, index))

                    }
                    else -> {}
                }
            }

            // The carousel event passes null for the video id, because a news-room item is an
            // article; the video handler fills that slot with its video id.
            override fun onClickNewsRoomItem(newsId: Int, carouselIndex: Int, verticalIndex: Int, type: FeaturedType) {
                val arg = NewsArguments.builder()
                    .showPopular(true)
                    .from("featured")
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(requireActivity(), newsId, arg.build())
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapNewsroomArticleFeatured(newsId, carouselIndex), false)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapSectionCarousel(type.name, newsId, null, verticalIndex, carouselIndex))
            }

            // The logged index depends on the section type. Series and new-original taps add 1, so
            // index 0 is logged as 1. Ranking taps log the index unchanged. Other types open the
            // article without a log.
            override fun onClickNews(newsId: Int, index: Int, type: FeaturedType) {
                val arg = NewsArguments.builder()
                    .showPopular(true)
                    .from("featured")
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(requireActivity(), newsId, arg.build())
                when (type) {
                    FeaturedType.SERIES -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapSeriesArticle(newsId, index + 1))
                    }
                    FeaturedType.RANKING -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapDailyRankingArticle(newsId, index))
                    }
                    FeaturedType.NEW_ORIGINAL_ARTICLE -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapNewOriginalArticle(newsId, index + 1))

                    }
                    else -> {
                    }
                }
            }

            // Opens the article itself. The more, thumbnail and title handlers below open the
            // author's user screen instead, each with FEATURED_NEWS_ROOM as the source, and differ
            // only in the event they log.
            override fun onClickSerialStoryItem(newsId: Int, userId: Int, index: Int) {
                val arg = NewsArguments.builder()
                    .showPopular(true)
                    .from("featured")
                    .orderAll(SortBy.PICKED)
                NewsSummaryActivity.start(requireActivity(), newsId, arg.build())
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapTrendArticleFeatured(newsId, userId, index), true)
            }

            override fun onClickSerialStoryMore(newsId: Int, userId: Int, index: Int) {
                UserActivity.start(requireContext(), userId, UserFrom.FEATURED_NEWS_ROOM.name)
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapTrendMoreFeatured(newsId, userId, index), true)
            }

            override fun onClickSerialStoryThumbnail(newsId: Int, userId: Int, index: Int) {
                UserActivity.start(requireContext(), userId, UserFrom.FEATURED_NEWS_ROOM.name)
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapTrendCoverFeatured(newsId, userId, index), true)
            }

            override fun onClickSerialStoryTitle(newsId: Int, userId: Int, index: Int) {
                UserActivity.start(requireContext(), userId, UserFrom.FEATURED_NEWS_ROOM.name)
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapTrendSeriesTitleFeatured(newsId, userId, index), true)
            }

            // Opens the book summary. Archive items and original books share the first event and
            // differ only in the second.
            override fun onClickArchiveItem(bookId: Int, index: Int) {
                BookSummaryActivity.start(requireContext(), bookId, "featured")
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapBacknumberFeatured(bookId, index), true)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapBacknumberFeatured(bookId, index))
            }

            override fun onClickOriginalBook(bookId: Int, index: Int) {
                BookSummaryActivity.start(requireContext(), bookId, "featured")
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapBacknumberFeatured(bookId, index), true)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapOriginalBook(bookId, index))
            }

            // The live movie is loaded by id, and the player opens only when the load succeeds.
            // The result is cast to PickedLiveMovieModel, which throws ClassCastException for any
            // other PickedModel subtype. Both events are sent right away, whether or not the load
            // succeeds.
            override fun onClickVideoItem(seriesId: Int, videoId: Int, newsId: Int, carouselIndex: Int, verticalIndex: Int, type: FeaturedType) {
                LiveMovieLogic.get(videoId, SimpleLogicListener<PickedModel>(this)
                    .success {
                        LiveMovieActivity.start(
                            requireActivity(),
                            it as PickedLiveMovieModel,
                            ScreenNameType.FEATURED_VIEW
                        )
                    })
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapLiveMovieFeatured(seriesId, videoId, carouselIndex), true)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapSectionCarousel(type.name, newsId, videoId, verticalIndex, carouselIndex))
            }

            // Opens the video the same way as the carousel handler. Only SERIES and
            // NEW_ORIGINAL_ARTICLE taps are logged, with the index made 1-based.
            override fun onClickVideoItem(videoId: Int, newsId: Int, index: Int, type: FeaturedType) {
                LiveMovieLogic.get(videoId, SimpleLogicListener<PickedModel>(this)
                    .success {
                        LiveMovieActivity.start(
                            requireActivity(),
                            it as PickedLiveMovieModel,
                            ScreenNameType.FEATURED_VIEW
                        )
                    })
                when (type) {
                    FeaturedType.SERIES -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapSeriesArticle(newsId, index + 1))

                    }
                    FeaturedType.NEW_ORIGINAL_ARTICLE -> {
                        MellaTroApplication.getInstance().analytics
                            .sendLog(FeaturedViewTapNewOriginalArticle(newsId, index + 1))
                    }
                    else -> {}
                }
            }

            // Uses the same lookup-then-open path as the other video taps and logs it as a
            // today-article tap, like onClickFeaturedNews.
            override fun onClickFeaturedVideo(videoId: Int, newsId: Int, index: Int, type: FeaturedType) {
                LiveMovieLogic.get(videoId, SimpleLogicListener<PickedModel>(this)
                    .success {
                        LiveMovieActivity.start(
                            requireActivity(),
                            it as PickedLiveMovieModel,
                            ScreenNameType.FEATURED_VIEW
                        )
                    })
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapTodayArticle(newsId, index))
            }

            // Hands the media id to the ViewModel to load. In the carousel event the position
            // takes the vertical-index slot and a fixed 1 takes the carousel-index slot, matching
            // the argument order of the other FeaturedViewTapSectionCarousel calls.
            override fun onClickPremiumItem(mediaId: Int, position: Int) {
                viewModel.loadMedia(requireContext(), mediaId)
                MellaTroApplication.getInstance().analytics
                    .sendLog(TapPremiumMediaFeatured(mediaId, position), true)
                MellaTroApplication.getInstance().analytics
                    .sendLog(FeaturedViewTapSectionCarousel(FeaturedType.PREMIUM_MEDIA.name, mediaId, null, position, 1))
            }
        }
        // Built with the attached context and the callback object above; initListView then sets it
        // on the list.
        adapter = FeaturedListAdapter(requireContext(), listener)
    }

    /**
     * The factory takes no arguments, so nothing is placed in the fragment's arguments bundle.
     */
    companion object {
        @JvmStatic
        fun create(): FeaturedFragment {
            return FeaturedFragment()
        }
    }
}
