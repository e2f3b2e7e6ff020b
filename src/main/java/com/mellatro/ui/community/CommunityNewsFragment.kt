/*
 * Shows one community's news as a paged RecyclerView list. loadNext asks CommunityNewsViewModel
 * for a page of ARTICLE_LOADING_LIMIT rows keyed by a "from" cursor. The observer turns the
 * summaries into rows through the presenter and appends them to CommunityNewsListAdapter; when the
 * adapter binds the last row, the bind callback requests the next page. Scroll-state changes send
 * a one-time exposure log per row key, tracked in handledNewsSet, and play or pause inline videos.
 * The chosen sort comes back from a sort overlay through onActivityResult and is kept per tab id
 * in the companion map, while EventBus events are received only between onResume and onPause.
 */
package com.mellatro.ui.community

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.common.PickEvent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.RequestCode
import com.mellatro.databinding.FragmentCommunityNewsBinding
import com.mellatro.event.news.CommentLikeChangedEvent
import com.mellatro.extensions.hide
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.logic.listener.OnScrollDirectionListener
import com.mellatro.model.CommentPickedModel
import com.mellatro.model.CommunityDto
import com.mellatro.model.CommunityFeedType
import com.mellatro.model.CookieManager
import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedCmpContentModel
import com.mellatro.model.PickedLeafletModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedNewsContainerModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickedRecruitingLeafletModel
import com.mellatro.model.PickedVideoAdModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.dto.log.AdvertisingLogRequestDto
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.model.valueobject.common.ContentType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.community.CommunityNewsSortType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel
import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel
import com.mellatro.renewal.onefeed.widget.SimpleBottomSheetDialogFragment
import com.mellatro.renewal.onefeed.widget.listener.FeedContextItems
import com.mellatro.tracking.action.impl.ShowArticle
import com.mellatro.tracking.action.impl.TapBanner
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.MainTabFragment
import com.mellatro.view.fragment.news.Feed
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.MoviePickNewsView
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

@AndroidEntryPoint
class CommunityNewsFragment : Hilt_CommunityNewsFragment(),
    CommunityNewsContract.View,
    Feed,
    MainTabFragment {

    /**
     * The binding wraps the view already inflated in onCreateView through bind, so it is valid
     * only between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(FragmentCommunityNewsBinding::bind)

    /**
     * Subscribed to the view model's error state in onViewCreated and disposed in onDestroyView,
     * giving one subscription per view lifetime.
     */
    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var cookieManager: CookieManager

    private lateinit var listAdapter: CommunityNewsListAdapter

    /**
     * Stays false until the first page arrives. While false, loadNext shows the loading indicator;
     * later pages and reloads load without it.
     */
    private var isFinishedFirstLoad = false


    /**
     * Fragment-scoped view model that performs the page fetches and exposes the page and error
     * LiveData observed in initObserver.
     */
    private val communityNewsViewModel: CommunityNewsViewModel by viewModels()

    /**
     * Shared with the host activity; onClickNews sets a flag on it before leaving for an article.
     */
    private val viewModel: EnterpriseFeedViewModel by activityViewModels()

    /**
     * Built on first use, after Hilt has injected cookieManager and the arguments are set; a
     * missing tab argument makes the cast throw.
     */
    private val presenter: CommunityNewsContract.Presenter by lazy {
        val tab = arguments?.get(ARGS_TAB) as TabEntity // 遅延させる
        CommunityNewsPresenter(this, tab, cookieManager)
    }

    /**
     * Read on every loadNext and cached after the first read; it throws NullPointerException if
     * the tab has no community or the community has no id.
     */
    private val communityId: Int by lazy {
        tab.community!!.id!! // 遅延させる
    }

    /**
     * Holds the keys from getModelKey for rows whose exposure log has already been sent. clear()
     * empties it, so a reload or sort change logs the same rows again.
     */
    private val handledNewsSet = mutableSetOf<String>()

    /**
     * Deserializes the argument on every access instead of caching it. It reads the same key that
     * newInstance writes.
     */
    private val tab: TabEntity
        get() = arguments?.getSerializable(ARGS_TAB) as TabEntity


    /**
     * A custom factory is needed because the view model takes a Context. It is lazy because
     * requireContext only works once the fragment is attached, and it is scoped to this fragment's
     * ViewModelStore.
     */
    private val contextMenuViewModel: FeedContextMenuViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel?> create(modelClass: Class<VM>) =
                    requireNotNull(modelClass.cast(FeedContextMenuViewModel(requireContext())))
            }
        ).get(FeedContextMenuViewModel::class.java)
    }

    /**
     * Built the same way as the context-menu view model; both are handed to FeedContextItems when
     * the comment menu opens.
     */
    private val followKeywordViewModel: FollowKeywordViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel?> create(modelClass: Class<VM>) =
                    requireNotNull(modelClass.cast(FollowKeywordViewModel(requireContext())))
            }
        ).get(FollowKeywordViewModel::class.java)
    }

    // Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates; the binding delegate binds to this view afterwards.
        return inflater.inflate(R.layout.fragment_community_news, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda supplies the activity at the time an error is handled rather than at
        // subscription.
        apiErrorHandler.subscribe(communityNewsViewModel.errorState) { requireActivity() }
        // listAdapter is lateinit, and both initObserver and the first loadNext read it, so UI
        // setup must come first.
        initUIComponents()
        initObserver()
        // from = null marks a first page, so the observer clears the list and adds the sort header
        // before the rows.
        loadNext(from = null, sortType = listAdapter.currentSort)
    }

    override fun onResume() {
        super.onResume()
        // Events posted while the fragment is paused are not received, so a like or pick made
        // elsewhere is shown only after a later reload.
        BusHolder.getBus().register(this)
    }

    override fun onPause() {
        super.onPause()
        BusHolder.getBus().unregister(this)
    }

    /**
     * Autoplay is turned off when the update comes from an ad movie pick, then every row is
     * redrawn.
     */
    fun onUpdateItem(fromAdMoviePick: Boolean) {
        listAdapter.setAutoPlay(!fromAdMoviePick)
        listAdapter.notifyDataSetChanged()
    }

    /**
     * position and model only choose the branch: a negative position redraws the rows without
     * touching the autoplay setting.
     */
    fun onUpdateItem(position: Int, model: PickerCommentModel, fromAdMoviePick: Boolean) {
        if (position >= 0) {
            onUpdateItem(fromAdMoviePick)
        } else {
            listAdapter.notifyDataSetChanged()
        }
    }

    // Setup

    private fun initUIComponents() {
        // Each new view resets this tab's cached sort to TIME, matching the fresh adapter that is
        // built below.
        currentSortTypeCache[tab.id] = CommunityNewsSortType.TIME

        // The row layout depends on the community feed type; BOARD is used when the tab has no
        // community.
        val type = tab.community?.run { CommunityDto.convertFromEntity(this).type }
        listAdapter = CommunityNewsListAdapter(requireContext(), type ?: CommunityFeedType.BOARD)
        listAdapter.setOnClickItemListener { position, model -> onClickItem(position, model) }
        listAdapter.setOnClickCommentMenuListener { position, model -> onClickCommentMenu(position, model) }
        listAdapter.setOnClickAdItemListener { model, elapsedTime, sendAdTimeList ->
            onClickAdVideo(model, elapsedTime, sendAdTimeList)
        }
        // The adapter hands over the last bound row. loadingParam is nulled before loading, so
        // binding the same row again does not request the same page twice.
        listAdapter.setOnBindLoadingParam { lastItem ->
            lastItem.loadingParam?.let {
                lastItem.loadingParam = null
                loadNext(it.fromKey, listAdapter.currentSort)
            }
        }
        // Header taps, sort taps, viewer-list taps and banner-link taps go to the presenter, which
        // calls back into the View methods below.
        listAdapter.setOnClickCommunityInfoListener { presenter.clickCommunityInfo() }
        listAdapter.setOnClickSortListener { presenter.clickSort(it) }
        listAdapter.setOnClickArticleViewersListener { presenter.clickArticleViewers(it) }
        listAdapter.setOnClickBannerLinkListener { position, url, banner ->
            presenter.clickBannerLink(requireContext(), position, url, banner)
        }

        // With prefetch off, rows are bound only when they are laid out, so the last-row paging
        // callback follows what the list actually lays out.
        binding.list.layoutManager =
            NoInitScrollLinearLayoutManager(requireContext()).apply { isItemPrefetchEnabled = false }
        binding.list.adapter = listAdapter
        // Exposure logs and video playback are re-evaluated on every scroll-state change, for
        // example when a drag or fling ends, not on every scrolled pixel.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                handleViewableNews(recyclerView)
                handleVideoPlay(recyclerView)
            }
        })
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.NP_ZEBRA_BLACK)
        // Swipe refresh and the error view's reload button both restart from the first page with
        // the current sort.
        binding.swipeRefreshLayout.setOnRefreshListener { reload(listAdapter.currentSort) }
        binding.reload.setOnClickReload { reload(listAdapter.currentSort) }
        binding.reload.setOnGoDownloadContents {
            DownloadMovieListActivity.start(
                requireActivity(),
                ScreenNameType.COMMENT_VIEW.name
            )
        }

        // Adds a second scroll listener only when the host activity implements
        // OnScrollDirectionListener.
        initScrollListener()
    }

    private fun initObserver() {
        // Every page, first or next, arrives through this observer; dto.from tells the two apart.
        communityNewsViewModel.communityNewsDto.observe(viewLifecycleOwner) { dto ->
            val newsList = dto.entity.summaries
                .mapNotNull {
                    // Summaries the presenter cannot convert become null and are dropped.
                    presenter.convertToNewsListRowableFromEntity(it)
                }
                .toMutableList()
                .apply {
                    // The presenter gets the new rows before the adapter does; the loadingParam it
                    // leaves is what the bind callback in initUIComponents uses to continue
                    // paging.
                    presenter.appendLoadingParam(this)
                }
            // A null "from" means a first page or reload. The list and the logged keys are reset,
            // and the sort and community info header leads, before the new rows are appended.
            if (dto.from == null) {
                clear()
                listAdapter.addItems(listOf(NewsListSortHeaderItem(listAdapter.currentSort)))
            }
            // Rows are appended after any header, and the whole list is redrawn.
            updateList(newsList)
            hideProgress()
            // Set after any page, so from here on loads no longer show the loading indicator.
            isFinishedFirstLoad = true
        }

        // On failure, both indicators stop and the reload view appears; rows already shown stay in
        // the list.
        communityNewsViewModel.loadingError.observe(viewLifecycleOwner) {
            hideProgress()
            showNetworkErrorView()
        }
    }

    // ################################################################################
    // reload
    // ################################################################################

    fun reload() {
        // Public entry that reloads with the sort held by the adapter.
        reload(listAdapter.currentSort)
    }


    // ################################################################################
    // viewable log / video
    // ################################################################################

    private fun handleViewableNews(recyclerView: RecyclerView) {
        // Each attached child is mapped to an adapter position by adding its child index to the
        // first visible position. For example, first visible 5 and child 2 give position 7, which
        // is skipped when itemCount is 7 or less.
        val adapterCount = recyclerView.adapter?.itemCount ?: 0
        val firstVisiblePosition = (recyclerView.layoutManager as? LinearLayoutManager)
            ?.findFirstVisibleItemPosition() ?: 0

        for (i in 0 until recyclerView.childCount) {
            val view = recyclerView.getChildAt(i)
            val curPos = firstVisiblePosition + i
            if (curPos + 1 > adapterCount) continue

            val recyclerModel = listAdapter.getItemAtPosition(curPos) ?: continue
            // Example: a row with top -100 and height 400 gives 180, which lies inside 0..height,
            // so the row counts as shown.
            val touchArea = (view.top + view.height * 0.7).toInt() // ビューの上から70%の位置にタッチエリアを設ける
            if (touchArea in 0..recyclerView.height) {
                val key = getModelKey(recyclerModel)
                if (key.isNotEmpty() && !handledNewsSet.contains(key)) { // 同じ項目の露出ログが送信されるのを防ぐ
                    // The key is recorded before the log is sent, so a later scroll event does not
                    // log the row again.
                    handledNewsSet.add(key)
                    sendViewableLog(recyclerModel)
                }
            }
        }
    }

    /**
     * The digest_video view of each attached row is played when it is fully on screen, and paused
     * and muted otherwise.
     */
    private fun handleVideoPlay(recyclerView: RecyclerView) {
        // 画面上のViewを全チェックし、すべてが表示されている動画を検出して再生する
        for (i in 0..recyclerView.childCount) {
            recyclerView.getChildAt(i)?.let { child ->
                child.findViewById<MoviePickNewsView>(R.id.digest_video)?.let {
                    autoPlayIfNeeded(it)
                }
                child.findViewById<MoviePickNewsView>(R.id.digest_video)?.let {
                    autoPlayIfNeeded(it)
                }
            }
        }
    }

    /**
     * Viewがユーザに表示されていれば自動再生してあげる
     */
    private fun autoPlayIfNeeded(movieView: MoviePickNewsView) {
        // Only a completely visible video plays; any clipping pauses and mutes it.
        if (isFullVisible(movieView)) {
            movieView.play()
        } else {
            movieView.mute()
            movieView.pause()
        }
    }

    /**
     * Viewが完全に表示されているかチェックするメソッド
     */
    private fun isFullVisible(view: View): Boolean {
        // Compares the view's full drawing size with the part visible on screen, using integer
        // arithmetic.
        val curViewRect = Rect()
        view.getDrawingRect(curViewRect)

        val viewWidth = curViewRect.width()
        val viewHeight = curViewRect.height()

        // A zero-size view counts as not visible, which also keeps the division below from
        // dividing by zero.
        if (viewWidth <= 0 || viewHeight <= 0) return false

        val visibleSize = Rect()
        // getGlobalVisibleRect returns false when no part of the view is on screen. Example: a
        // 300x200 view fully shown gives 60000/60000 = 1, while one clipped to 300x150 gives
        // 45000/60000 = 0.
        return if (view.getGlobalVisibleRect(visibleSize)) {
            val measure = visibleSize.width() * visibleSize.height() / (viewWidth * viewHeight)
            measure >= 1f
        } else {
            false
        }
    }

    /**
     * 既読管理のキーを返す
     */
    private fun getModelKey(model: PickedModel): String {
        // The key is built from the news id for each row type. Types not listed give an empty
        // string, which both callers treat as not loggable.
        return when (model.type) {
            PickedModelType.NEWS -> "${(model as PickedNewsModel).news}"
            PickedModelType.CMP -> "${(model as PickedCmpContentModel).news}"
            PickedModelType.BANNER -> (model as PickedBannerModel).adInfo.orEmpty()
            PickedModelType.COMMENT_PICK -> "${(model as CommentPickedModel).news}"
            PickedModelType.RECRUITMENT -> when (model) {
                is PickedLeafletModel -> "${(model).news?.news}"
                is PickedRecruitingLeafletModel -> "${model.news}"
                else -> ""
            }
            PickedModelType.NEWS_CONTAINER -> {
                (model as PickedNewsContainerModel).newsList.map { news ->
                    news.news ?: 0
                }.joinToString { "_" }
            }
            else -> ""
        }
    }

    /**
     * 既読対象か判定する
     */
    private fun isTargetViewableLog(model: PickedModel): Boolean {
        // Only NEWS rows send exposure logs, even though other row types get keys.
        return when (model.type) {
            PickedModelType.NEWS -> true
            else -> false
        }
    }

    /**
     * 一覧内でのモデルのviewable位置を取得する
     */
    private fun calcViewablePosition(selectModel: PickedModel): Int {
        // Returns the 1-based rank of the row among NEWS rows. For rows [news A, banner, news B],
        // B gives 2; a row that is not found gives 0.
        val size = listAdapter.itemCount
        return if (size > 0) {
            var viewablePosition = 0
            for (i in 0 until size) {
                val model = listAdapter.getItemAtPosition(i) ?: continue
                if (isTargetViewableLog(model)) {
                    ++viewablePosition
                }
                // Checked after counting, so a selected non-news row gets the number of NEWS rows
                // before it.
                if (selectModel == model) return viewablePosition
            }
            0
        } else {
            0
        }
    }

    /**
     * 既読ログを送信
     */
    private fun sendViewableLog(model: PickedModel) {
        // Non-news rows return here, although their key has already been recorded by the caller.
        if (!isTargetViewableLog(model)) return
        MellaTroApplication.getInstance().analytics.sendLog(
            ShowArticle.of(model, calcViewablePosition(model), tab)
        )
    }

    /**
     * スクロール方向をActivityに通知するリスナーをセット
     */
    private fun initScrollListener() {
        (requireActivity() as? OnScrollDirectionListener)?.let { listener ->
            binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Per-listener state: the scroll offset baseline, the previous scroll state and
                // whether the user is dragging.
                private var prevScrollY: Int = 0
                private var beforeState: Int = 0
                private var dragging = false

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (dragging) {
                        // A positive delta means the offset shrank. Example: a baseline of 500 and
                        // a current offset of 480 give 20, which is over 10, so onScrollDown is
                        // called.
                        val delta = prevScrollY - binding.list.computeVerticalScrollOffset()
                        if (Math.abs(delta) > 10) {
                            if (delta > 0) listener.onScrollDown()
                            else listener.onScrollUp()
                        }
                        // The baseline moves on every callback, so the 10-pixel threshold applies
                        // to each scroll event, not to the whole drag.
                        prevScrollY = binding.list.computeVerticalScrollOffset()
                    }
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The baseline is taken when a drag starts from idle; scrolling without a
                    // drag, such as a fling, never notifies the activity.
                    if (beforeState == RecyclerView.SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        prevScrollY = binding.list.computeVerticalScrollOffset()
                    }
                    dragging = newState == RecyclerView.SCROLL_STATE_DRAGGING
                    beforeState = newState
                }
            })
        }
    }

    // ################################################################################
    // click listener
    // ################################################################################

    private fun onClickItem(position: Int, item: PickedModel) {
        // 既読ログ計測
        getModelKey(item).let { key ->
            if (key.isNotEmpty() && !handledNewsSet.contains(key)) { // 同じ項目の露出ログが送信されるのを防ぐ
                // A tap also counts as an exposure when the row was never logged while scrolling.
                handledNewsSet.add(key)
                sendViewableLog(item)
            }
        }
        // Only banner and news rows are handled; any other row type throws
        // IllegalArgumentException.
        when (item) {
            is PickedBannerModel -> onClickBanner(position, item)
            is PickedNewsModel -> onClickNews(position, item)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Rows without a first comment open no menu.
     */
    private fun onClickCommentMenu(position: Int, comment: PickedNewsModel) {
        val pickerComment = comment.firstComment ?: return
        // The context-menu view model carries the target comment for FeedContextItems, so these
        // fields are set before the dialog is built.
        contextMenuViewModel.comment = pickerComment.comment
        contextMenuViewModel.newsId = pickerComment.news
        contextMenuViewModel.userId = pickerComment.picker.user
        contextMenuViewModel.displayName = pickerComment.picker.displayName
        contextMenuViewModel.communityId = comment.community?.id
        contextMenuViewModel.communityName = comment.community?.name

        val isTemporary = UserLogic.getInstance().isTemporary
        val isFollowing = SelfLogic.getInstance().isFollowing(pickerComment.picker.user)
        // Temporary users get no report option, and pickers the user follows get no mute option.
        val dialogType = when {
            isTemporary.not() && isFollowing -> {
                FeedContextItems.DialogType.COMMENT_NO_MUTE_REPORT
            }
            isTemporary.not() && isFollowing.not() -> {
                FeedContextItems.DialogType.COMMENT_MUTE_REPORT
            }
            isTemporary && isFollowing -> {
                FeedContextItems.DialogType.COMMENT_NO_MUTE_NO_REPORT
            }
            else -> {
                FeedContextItems.DialogType.COMMENT_MUTE_NO_REPORT
            }
        }
        // The item list is built from the dialog type and the view model, with the activity as
        // lifecycle owner.
        val items = SimpleBottomSheetDialogFragment.newInstance(
            FeedContextItems.normalize(
                dialogType, contextMenuViewModel,
                lifecycleOwner = requireActivity()
            )
        )
        // The click handler gets the dialog itself together with both view models.
        items.setItemClickListener(
            FeedContextItems(
                contextMenuViewModel, followKeywordViewModel,
                items
            )
        )
        // Shown on the activity's fragment manager, not on this fragment's child manager.
        items.show(requireActivity().supportFragmentManager, "dialog")
    }

    private fun onClickBanner(position: Int, banner: PickedBannerModel) {
        // A banner without a link does nothing and sends no logs.
        if (StringUtils.isEmpty(banner.link)) return

        // The tap log is always sent; the advertising click log follows only when adInfo is
        // present.
        MellaTroApplication.getInstance().analytics.sendLog(
            TapBanner(banner.link, "community", position),
            false
        )

        val adInfo = banner.adInfo
        if (!adInfo.isNullOrEmpty()) {
            MellaTroApplication.getInstance().advertisingLog
                .sendClickLog(AdvertisingLogRequestDto(adInfo))
        }

        startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(banner.link)).apply {
                putExtra("com.mellatro.EXTRA_INTERNAL", true)
            }
        )
    }

    private fun onClickNews(position: Int, news: PickedNewsModel) {
        // The flag is set on the activity-shared view model before leaving the list.
        this@CommunityNewsFragment.viewModel.toArticleViewPage = true

        // Both branches below build their arguments from this builder.
        val feedArgs = NewsArguments.builder()
            .showCommunity(tab.community?.run { CommunityDto.convertFromEntity(this) })
            .from("community")

        // 動画コンテンツはライブ動画情報を取得してから遷移する
        if (news.contentId?.type == ContentType.MOVIE) {
            // Movie rows without a movie id or news id are ignored. The live movie is fetched
            // asynchronously, and the activity starts in the success callback.
            val movieId = news.contentId?.id ?: return
            val newsId = news.news ?: return
            LiveMovieLogic.get(movieId, SimpleLogicListener<PickedModel>(this).success { model ->
                LiveMovieActivity.start(
                    requireActivity(),
                    model as PickedLiveMovieModel,
                    CommentModalOpenType.SELECT_COMMENT,
                    newsId,
                    feedArgs.build(),
                    RequestCode.REQUEST_CODE_UPDATE_LIST,
                    ScreenNameType.ENTERPRISE_VIEW
                )
            })
            return
        }

        // Other news opens the summary screen with the row position and the community arguments.
        NewsSummaryActivity.start(
            activity,
            position,
            -1,
            news,
            null,
            feedArgs.build(),
            true,
            null,
            null
        )
    }

    private fun onClickAdVideo(model: PickedVideoAdModel, elapsedTime: Long, sendAdTimeList: List<Int>) {
        // Ad videos open with popular display and picked ordering, and pass on the playback time
        // and the list of sent ad times.
        val args = NewsArguments.builder().showPopular(true).orderAll(SortBy.PICKED)
        NewsSummaryActivity.start(
            requireActivity(), model, elapsedTime, sendAdTimeList, null, args.build()
        )
    }

    // ################################################################################
    // list helper
    // ################################################################################

    override fun showProgress() {
        // Called only for first loads and sort changes.
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.hide()
        // Also stops the swipe-refresh spinner, so both indicators end together.
        binding.swipeRefreshLayout.isRefreshing = false
    }

    override fun updateList(items: List<CommunityNewsListAdapter.CommunityItemListRowable>) {
        // Appends, never replaces: replacing the list depends on clear() running first.
        listAdapter.addItems(items)
        listAdapter.notifyDataSetChanged()
    }

    // ################################################################################
    // error
    // ################################################################################

    override fun showNetworkErrorView() {
        binding.reload.show()
    }

    override fun hideError() {
        binding.reload.hide()
    }

    // ################################################################################
    // subscriber
    // ################################################################################

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLikeChanged(event: CommentLikeChangedEvent) {
        // Delivered on the main thread while the fragment is resumed.
        listAdapter.updateComment(event.comment)
    }

    /**
     * ピックイベントを受け取り最新のデータを反映する
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPick(event: PickEvent) {
        // Any pick event reloads from the first page with the current sort.
        reload(listAdapter.currentSort)
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////

    override fun moveTop() {
        binding.list.scrollToTop()
    }

    override fun clear() {
        // Resets the exposure keys together with the rows, so reloaded rows are logged again.
        handledNewsSet.clear()
        listAdapter.clear()
    }

    // ################################################################################
    // goPage
    // ################################################################################

    override fun goCommunityDetailPage(communityDto: CommunityDto) {
        // Opens the community detail screen when the presenter asks for it.
        CommunityInfoActivity.start(requireContext(), communityDto)
    }

    override fun showSortSelectView(currentSortType: CommunityNewsSortType) {
        // The sort picker is added as an overlay on the activity content view; this fragment and
        // REQUEST_CODE let the result come back to onActivityResult.
        val fragmentManager = activity?.supportFragmentManager ?: return
        fragmentManager.beginTransaction()
            .add(
                android.R.id.content,
                CommunityNewsSortFragment.create(this, REQUEST_CODE, currentSortType)
            )
            .commit()
    }

    override fun goArticleViewsPage(news: PickedNewsModel, community: CommunityDto) {
        // A missing news id is passed as 0.
        CommunityArticleViewersActivity.start(requireContext(), community, news.news ?: 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for REQUEST_CODE is handled; choosing the current sort again does
        // nothing.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val selectedSortType = data?.getSerializableExtra("selected_sort_type") as CommunityNewsSortType

            if (listAdapter.currentSort != selectedSortType) {
                // Caching the sort lets onOpen reuse it later for this tab.
                currentSortTypeCache[tab.id] = selectedSortType

                // The adapter's sort is updated first, so that loadNext in changeSort fetches with
                // the new sort and the header shows it.
                listAdapter.changeSort(selectedSortType)
                changeSort(selectedSortType)
                listAdapter.notifyDataSetChanged()
            }
        }
    }

    // ################################################################################
    // Feed
    // ################################################################################

    /**
     * コミュニティに遷移した際に実行
     */
    override fun onOpen(tab: TabEntity?) {
        // Uses the cached sort for the opened tab, or TIME when there is none or the tab is null.
        presenter.onOpen(currentSortTypeCache[tab?.id] ?: CommunityNewsSortType.TIME)
    }

    override fun onHide() {
    }

    override fun onShow() {
    }

    /**
     * The tab counts as enabled only while this fragment is visible.
     */
    override fun isEnable() = isVisible

    // ################################################################################
    // load
    // ################################################################################

    private fun changeSort(selectedSort: CommunityNewsSortType) {
        // Unlike reload, a sort change empties the list at once and shows progress even after the
        // first load.
        clear()
        showProgress()
        loadNext(from = null, sortType = selectedSort)
    }

    private fun reload(sortType: CommunityNewsSortType) {
        // Keeps the rows on screen until the observer replaces them, because from = null clears
        // the list there.
        loadNext(from = null, sortType = sortType)
    }

    private fun loadNext(from: String?, sortType: CommunityNewsSortType) {
        // Hides any error view before every request, so a retry starts clean.
        if (!isFinishedFirstLoad) showProgress()
        hideError()
        // Each request asks for at most ARTICLE_LOADING_LIMIT rows, which is 10.
        communityNewsViewModel.fetchCommunityNews(communityId, from, sortType, ARTICLE_LOADING_LIMIT)
    }

    // ################################################################################
    // life-cycle
    // ################################################################################

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends the error subscription made in onViewCreated, so a new view does not add a second
        // one.
        apiErrorHandler.dispose()
    }


    // ################################################################################
    // instance
    // ################################################################################

    companion object {
        /**
         * Argument key shared by newInstance, the tab accessor and the presenter initializer.
         */
        private const val ARGS_TAB = "tab"
        /**
         * Request code shared by the sort overlay and onActivityResult.
         */
        private const val REQUEST_CODE = 1017

        const val ARTICLE_LOADING_LIMIT = 10

        /**
         * Process-wide sort per tab id, shared by every instance and not persisted;
         * initUIComponents resets its own tab's entry to TIME.
         */
        var currentSortTypeCache: MutableMap<Int, CommunityNewsSortType> = mutableMapOf()

        @JvmStatic
        fun newInstance(tab: TabEntity): CommunityNewsFragment {
            val fragment = CommunityNewsFragment()

            val args = Bundle()
            args.putSerializable(ARGS_TAB, tab)
            fragment.arguments = args

            return fragment
        }
    }

}
