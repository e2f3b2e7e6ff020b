/*
 * Shows one scrolling feed of modules, such as articles, videos, comments, pickers, keywords,
 * topics, briefings and ad movie picks, in a variant chosen by the ContentType stored in the
 * fragment arguments. onViewCreated wires the pull-to-refresh and reload controls, builds the
 * OneFeedAdapter with a SectionListener and a LinkLogic.DetectListener, asks the view model for
 * the first page and subscribes to its LiveData. A tap in the adapter reaches the listener, which
 * copies article and ad fields onto a FeedItemAttribute and hands a tap action to the view model;
 * the view model answers through transaction LiveData that this fragment observes to start the
 * next activity. The fields manualRefreshFlag, page, alreadyReadNewsId and isNeedRefreshFollowTab
 * carry state between lifecycle callbacks, refreshes and observers. The
 * CarouselScrollPositionHolder must exist before the adapter is built, because the adapter
 * receives it in its constructor.
 */
package com.mellatro.renewal.onefeed

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.account.data.Tab
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedMuteModel
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.constants.KeywordFrom
import com.mellatro.constants.RequestCode
import com.mellatro.constants.SearchTab
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentOnefeedBinding
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.isFeedContents
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.legacy.NPUrl as LegacyNPUrl
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.PickLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.FollowManager
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.SingleSignOnLoginResult
import com.mellatro.model.UserModel
import com.mellatro.model.dto.legacy.onefeed.FeedModuleType
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.NewsViewOpen
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment.TrendReadMoreType
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment.TrendReadMoreType.COMMENT_RANKING
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment.TrendReadMoreType.PRO_PICKER
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment.TrendReadMoreType.TREND_COMMENT
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment.TrendReadMoreType.USER_RANKING
import com.mellatro.renewal.important.ImportantNewsListActivity
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.CATEGORY_FROM_NEWS
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.IMPORTANT_NEWS
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.MOCK
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.MY_NEWS
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.MY_NEWS_B
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.NORMAL
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.NORMAL_B
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.TREND
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType.TREND_B
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedScrollListener
import com.mellatro.renewal.onefeed.log.ArticleFeedViewTapAction
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.KeyWordFeedViewTapAction
import com.mellatro.renewal.onefeed.log.PickerFeedViewTapAction
import com.mellatro.renewal.onefeed.log.TopicDetailFeedViewTapAction
import com.mellatro.renewal.onefeed.log.TopicFeedViewTapAction
import com.mellatro.renewal.onefeed.log.VideoFeedViewTapAction
import com.mellatro.renewal.onefeed.viewmodel.FeedContextMenuViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowKeywordViewModel
import com.mellatro.renewal.onefeed.viewmodel.FollowUserViewModel
import com.mellatro.renewal.onefeed.viewmodel.OneFeedViewModel
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.SimpleBottomSheetDialogFragment
import com.mellatro.renewal.onefeed.widget.listener.FeedContextItems
import com.mellatro.repository.ProgramRepository
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.TapArticleMode
import com.mellatro.tracking.action.impl.FeedViewOpen
import com.mellatro.tracking.action.impl.FeedViewTapModule
import com.mellatro.tracking.action.impl.HomeViewShowFeedView
import com.mellatro.tracking.action.impl.OpenRecruitingList
import com.mellatro.tracking.action.impl.TapFeedPickbutton
import com.mellatro.tracking.action.impl.ThemeViewPagingModule
import com.mellatro.tracking.action.impl.ThemeViewTapBriefingOpen
import com.mellatro.tracking.action.impl.ThemeViewTapBriefingOpenPodcast
import com.mellatro.tracking.action.impl.ThemeViewTapCloseUserGuide
import com.mellatro.tracking.action.impl.ThemeViewTapCommentRankingMore
import com.mellatro.tracking.action.impl.ThemeViewTapEmptyFollowButton
import com.mellatro.tracking.action.impl.ThemeViewTapImportantNewsViewOpen
import com.mellatro.tracking.action.impl.ThemeViewTapProPickerMore
import com.mellatro.tracking.action.impl.ThemeViewTapSlideContents
import com.mellatro.tracking.action.impl.ThemeViewTapTopicPost
import com.mellatro.tracking.action.impl.ThemeViewTapTopicsViewOpen
import com.mellatro.tracking.action.impl.ThemeViewTapTrendCommentMore
import com.mellatro.tracking.action.impl.ThemeViewTapUserRankingMore
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.controllers.topic.TopicTopActivity
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.form.FormActivity
import com.mellatro.ui.menu.CategoryDetailActivity
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.ui.mynews.registered.FollowingListActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.search.SearchActivity
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.video.VideoProgramViewModel
import com.mellatro.util.Preferences
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.mynews.AddRecommendKeywordActivity
import com.mellatro.view.activity.mynews.SearchInterestActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.activity.ranking.RankingActivity
import com.mellatro.view.activity.recommend.RecommendedPickerListActivity
import com.mellatro.view.activity.recommendUser.RecommendUserActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.watch.WatchActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect

/**
 * Hosts the feed for one ContentType and also listens to the default SharedPreferences, so that an
 * "already_read_article" write made while the feed is open can mark rows as read on the next
 * resume. The injected fields are filled by Hilt when the fragment attaches, before any view
 * callback runs.
 */
@AndroidEntryPoint
@Deprecated("フォローフィードリニューアル後削除")
class OneFeedFragment : Hilt_OneFeedFragment(), SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Bundle keys shared by both factory methods and by the lazy argument properties below.
     */
    companion object {
        private const val EXTRA_TYPE = "type"
        private const val CATEGORY_ID = "category_id"
        private const val TOP_NEWS_MODULE_MODEL = "top_news_module_model"

        /**
         * Stores the type and category id in the arguments. The empty default id makes
         * setCategoryIdIfNeeded leave each attribute's themeId unchanged.
         */
        @JvmStatic
        fun create(type: ContentType, categoryId: String = ""): OneFeedFragment {
            val fragment = OneFeedFragment()
            val arg = Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
                putString(CATEGORY_ID, categoryId)
            }
            fragment.arguments = arg

            return fragment
        }

        /**
         * Like the other factory, but also stores a TopNewsModuleModel as a Serializable, which
         * topNewsModuleModel later reads back.
         */
        @JvmStatic
        fun create(
            type: ContentType,
            topNewsModel: TopNewsModuleModel,
            categoryId: String,
        ): OneFeedFragment {
            val fragment = OneFeedFragment()
            val arg = Bundle().apply {
                putSerializable(EXTRA_TYPE, type)
                putSerializable(TOP_NEWS_MODULE_MODEL, topNewsModel)
                putString(CATEGORY_ID, categoryId)
            }
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Its constant names become the theme id strings that getThemeId returns for the trend and
     * follow variants.
     */
    enum class CategoryThemeId {
        TREND, FOLLOW
    }

    /**
     * Each variant carries place, the string sent with pick logs and passed to the pick screens,
     * and screenId, sent as the `from` value in article arguments. The two can differ:
     * CATEGORY_FROM_DISCOVER has place THEME_VIEW but screenId SEARCH_VIEW. As an enum it is
     * Serializable, which is why it can go into the Bundle.
     */
    enum class ContentType(val place: String, val screenId: String) {
        NORMAL("FEED_VIEW", ScreenNameType.FEED_VIEW.name),
        NORMAL_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
        MOCK("FEED_VIEW", ScreenNameType.FEED_VIEW.name),
        CATEGORY_FROM_NEWS("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
        CATEGORY_FROM_DISCOVER("THEME_VIEW", ScreenNameType.SEARCH_VIEW.name),
        TREND("SEARCH_VIEW", ScreenNameType.SEARCH_VIEW.name),
        TREND_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name),
        IMPORTANT_NEWS("IMPORTANT_NEWS_VIEW", ScreenNameType.IMPORTANT_NEWS_VIEW.name),
        MY_NEWS("SEARCH_VIEW", ScreenNameType.SEARCH_VIEW.name),
        MY_NEWS_B("THEME_VIEW", ScreenNameType.THEME_VIEW.name);

        companion object {
            /**
             * Maps a variant to a theme id string. For example TREND_B gives "TREND", MY_NEWS
             * gives "FOLLOW", IMPORTANT_NEWS gives "TOP", CATEGORY_FROM_NEWS gives an empty string
             * and NORMAL gives null. The when is exhaustive, so adding a ContentType constant will
             * not compile until it is mapped here.
             */
            fun getThemeId(type: ContentType): String? {
                return when (type) {
                    TREND, TREND_B ->
                        CategoryThemeId.TREND.name
                    MY_NEWS, MY_NEWS_B ->
                        CategoryThemeId.FOLLOW.name
                    NORMAL_B, IMPORTANT_NEWS ->
                        "TOP"
                    CATEGORY_FROM_NEWS -> ""
                    NORMAL, MOCK, CATEGORY_FROM_DISCOVER -> null
                }
            }
        }
    }

    /**
     * Read once on first access and then cached. A missing argument, or one that is not a
     * ContentType, falls back to NORMAL.
     */
    val type by lazy { arguments?.getSerializable(EXTRA_TYPE) as? ContentType ?: NORMAL }
    /**
     * An empty string when the argument is absent. Every tracking logic lookup through
     * getFeedTrackLogicB uses this value as its key.
     */
    val categoryId by lazy { arguments?.getString(CATEGORY_ID) ?: "" }
    /**
     * Null unless the fragment was built with the three-argument create.
     */
    val topNewsModuleModel by lazy {
        arguments?.getSerializable(TOP_NEWS_MODULE_MODEL) as? TopNewsModuleModel
    }

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var followManager: FollowManager

    @Inject
    lateinit var programRepository: ProgramRepository

    /**
     * Assigned in onCreateView. Every listener and observer that touches binding relies on the
     * view having been created first.
     */
    private var binding: FragmentOnefeedBinding by autoCleared()

    /**
     * Each view model is obtained lazily, on first use, by invoking its provider built from this
     * fragment.
     */
    private val viewModel by lazy { OneFeedViewModelProvider(this, this)() }
    private val videoProgramViewModel by lazy { VideoProgramViewModelProvider(this, this)() }
    private val contextMenuViewModel by lazy { FeedContextMenuViewModelProvider(this, this)() }
    private val followKeywordViewModel by lazy { FollowKeywordViewModelProvider(this, this)() }
    private val followUserViewModel by lazy { FollowUserViewModelProvider(this, this)() }

    /**
     * Minutes that must pass between two resumes of a NORMAL or NORMAL_B feed before
     * restartIfNeeded reloads it.
     */
    private val REFRESH_THRESHOLD_MINUTES = 60
    /**
     * Position used in tap actions when the adapter is absent and no real position can be looked
     * up.
     */
    private val INVALID_POSITION = -1
    /**
     * Set by refresh and by finishing onboarding. While it is true, each later page delivery stops
     * all three swipe spinners.
     */
    private var manualRefreshFlag = false
    /**
     * Written by the preference listener and consumed by ensureRead, where 0 means nothing is
     * pending.
     */
    private var alreadyReadNewsId: Int = 0
    /**
     * Cleared when the user finishes the onboarding card.
     */
    private var shouldShowOnBoarding = false
    private var shouldShowTopImage = true
    /**
     * Public and set by the follow-state collector for MY_NEWS_B. onResume refreshes once and
     * resets it, so a follow change made elsewhere reloads this tab only when it comes back into
     * view.
     */
    var isNeedRefreshFollowTab = false

    /**
     * Created in initListView. The observers add rows through a safe call, so pages delivered
     * before the adapter exists are dropped.
     */
    private var oneFeedAdapter: OneFeedAdapter? = null
    /**
     * Page counter sent in ThemeViewPagingModule logs. It is set to 1 on a first-page delivery and
     * increased by one for each later page.
     */
    private var page = 0
    /**
     * Rebuilt from the saved state in onViewCreated, saved in onSaveInstanceState, and cleared on
     * refresh and in onDestroy.
     */
    private lateinit var carouselScrollPositionHolder: CarouselScrollPositionHolder

    @Inject
    lateinit var errorState: ApiErrorState

    /**
     * Inflates without attaching to the container, because the fragment manager adds the returned
     * root itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnefeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: the holder must exist before initViewModel builds the adapter with it,
     * and the UI controls are wired before the first fetch starts.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        carouselScrollPositionHolder = CarouselScrollPositionHolder(savedInstanceState)

        initUIComponent()
        initViewModel()
        initObserver()

        // The fragment itself is the registered listener, so onSharedPreferenceChanged runs for
        // every write to the default preferences file.
        val p = PreferenceManager.getDefaultSharedPreferences(requireContext())
        p.registerOnSharedPreferenceChangeListener(this)
    }

    /**
     * Writes the carousel positions into the bundle that the next onViewCreated passes to the
     * holder's constructor.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        carouselScrollPositionHolder.onSaveInstanceState(outState)
    }

    /**
     * Runs on every resume. It records the first display, sends a type-specific open log, then
     * sends HomeViewShowFeedView for all types, notifies the view model, applies any pending read
     * mark and may reload a stale feed. For example, a NORMAL_B feed logs NewsViewOpen, while a
     * MY_NEWS_B feed sends no open log but refreshes if a follow change arrived while it was
     * hidden.
     */
    override fun onResume() {
        super.onResume()
        handleCategoryCoachMark()
        if (type == NORMAL || type == MOCK) {
            MellaTroApplication.getInstance().analytics.sendLog(
                FeedViewOpen()
            )
        } else if (type == NORMAL_B) {
            MellaTroApplication.getInstance().analytics.sendLog(NewsViewOpen)
        } else if (type == MY_NEWS_B) {
            // The flag is reset only after refresh() has been started, so a second resume without
            // a new follow change does not reload again.
            if (isNeedRefreshFollowTab) {
                refresh()
                isNeedRefreshFollowTab = false
            }
        }
        MellaTroApplication.getInstance().analytics.sendLog(HomeViewShowFeedView())
        // Paired with sendPauseEvent in onPause.
        viewModel.sendResumeEvent()
        hideHeaderIfNeeded()
        // Runs before restartIfNeeded, so any read mark is applied to the rows currently shown
        // before a possible reload replaces them.
        ensureRead()
        restartIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        // Paired with sendResumeEvent in onResume.
        viewModel.sendPauseEvent()
    }

    override fun onDestroy() {
        // Clears the saved carousel positions before the fragment is torn down.
        carouselScrollPositionHolder.clearScrollState()
        super.onDestroy()
    }

    override fun onSharedPreferenceChanged(pref: SharedPreferences?, key: String?) {
        // Any other key is ignored. A missing value or null preferences object gives 0, which
        // ensureRead treats as nothing pending.
        if (key == "already_read_article") {
            alreadyReadNewsId = pref?.getInt(key, 0) ?: 0
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_FOLLOW is the request code that the empty-state follow button passes to
        // SearchInterestActivity. Returning from that screen reloads the feed.
        if (requestCode == RequestCode.REQUEST_CODE_FOLLOW) {
            refresh()
        }
    }

    private fun hideHeaderIfNeeded() {
        if (type == NORMAL || type == NORMAL_B || type == MOCK) {
        }
    }

    /**
     * The stored id is not passed to the adapter. It only signals that changeReadStatus should run
     * once, after which it is reset to 0.
     */
    private fun ensureRead() {
        if (alreadyReadNewsId != 0) {
            oneFeedAdapter?.changeReadStatus()
            alreadyReadNewsId = 0
        }
    }

    /**
     * Reloads only the NORMAL and NORMAL_B feeds. Elapsed seconds are divided by 60 with integer
     * division, so with a stored time of 1,000,000 and a current time of 1,003,600 the difference
     * is 60 minutes and the feed reloads, while 1,003,599 gives 59 and it does not. Because the
     * time is written again on every pass, the hour is counted from the previous resume, not from
     * the last fetch.
     */
    private fun restartIfNeeded() {
        if (type != NORMAL && type != NORMAL_B) {
            return
        }
        // Epoch seconds truncated to Int, which is the form in which the preference stores them.
        val currentTime: Int = (System.currentTimeMillis() / 1000).toInt()

        // 前回の再検往時から一定時間が経過していたら、再検索
        if ((currentTime - Preferences.getLoadOneFeedTime(requireContext())) / 60 >= REFRESH_THRESHOLD_MINUTES) {
            Preferences.setLoadOneFeedTime(requireContext(), currentTime)
            refresh()
        }

        // 最後に開いた時間記録してく
        Preferences.setLoadOneFeedTime(requireContext(), currentTime)
    }

    /**
     * Only for the NORMAL variants: once no login overlay is pending, the first display of the
     * feed is recorded a single time.
     */
    private fun handleCategoryCoachMark() {
        if (type != NORMAL && type != NORMAL_B) {
            return
        }

        if (!Preferences.isNeedToLoginOverlay(requireContext())) {
            // 初回表示済みとして記録する
            if (!Preferences.getShownOneFeed(requireContext())) {
                Preferences.setShownOneFeed(requireContext(), true)
            }
        }
    }

    /**
     * Public entry point for scrolling back to the top. It does nothing for non-NORMAL types or
     * before creation, and it rebinds all rows before the smooth scroll starts.
     */
    fun moveTop() {
        if (type != NORMAL && type != NORMAL_B) {
            return
        }
        if (isCreated) {
            oneFeedAdapter?.notifyDataSetChanged()
            binding.oneFeed.smoothScrollToPosition(0)
        }
    }

    /**
     * IMPORTANT_NEWS turns off pull-to-refresh. Every other type routes all three swipe containers
     * to refresh(). The reload view retries on tap or opens the download list with the THEME_VIEW
     * category.
     */
    private fun initUIComponent() {
        if (type == IMPORTANT_NEWS) {
            binding.refresh.isEnabled = false
        } else {
            binding.refresh.setOnRefreshListener { refresh() }
            binding.refreshMyNews.setOnRefreshListener { refresh() }
            binding.reloadMyNews.setOnRefreshListener { refresh() }
        }
        with(binding.reload) {
            setOnClickReload {
                refresh()
            }
            setOnGoDownloadContents {
                val category = ScreenNameType.THEME_VIEW.name
                DownloadMovieListActivity.start(requireActivity(), category)
            }
        }
        // Logs the tap and opens the interest search with REQUEST_CODE_FOLLOW, so that
        // onActivityResult reloads the feed when that screen returns.
        binding.followBtn.setOnClickListener {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewTapEmptyFollowButton()
            )
            SearchInterestActivity.start(this, RequestCode.REQUEST_CODE_FOLLOW)
        }
        binding.reloadBtn.setOnClickListener {
            refresh()
        }
    }

    /**
     * Only MY_NEWS_B listens for follow changes. The collection runs in the view lifecycle scope,
     * so it stops when the view is destroyed. It only raises a flag, and the reload itself waits
     * for the next onResume.
     */
    private fun initObserver() {
        if (type == MY_NEWS_B) {
            viewLifecycleOwner.lifecycleScope.launch {
                followManager.followState.collect {
                    isNeedRefreshFollowTab = true
                }
            }
        }
    }

    /**
     * Shows all three spinners and marks the reload as manual, then asks for the first page with
     * no cursor. It then clears the per-category tracking, ad-log and video-progress state, the
     * cache, the carousel positions and the minimized briefing flag. The next firstSectionsData
     * delivery replaces the list and stops the spinners.
     */
    private fun refresh() {
        binding.refresh.isRefreshing = true
        binding.refreshMyNews.isRefreshing = true
        binding.reloadMyNews.isRefreshing = true
        manualRefreshFlag = true

        viewModel.fetchFeed()
        // The top feeds also clear the ad-log state kept under IMPORTANT_NEWS, not only the one
        // kept under their own type.
        if (type == NORMAL || type == NORMAL_B) {
            MellaTroApplication.getInstance()
                .getAdLogSendManagementLogic(IMPORTANT_NEWS)
                .clear()
        }
        // 状態の解放
        MellaTroApplication.getInstance()
            .getFeedTrackLogicB(categoryId)
            .clear()
        MellaTroApplication.getInstance()
            .getAdLogSendManagementLogic(type)
            .clear()
        MellaTroApplication.getInstance()
            .feedVideoProgressSendManagementLogic
            .clear()
        // キャッシュ削除
        MellaTroApplication.getInstance()
            .cacheClient.clearAllCache()
        // カルーセルのスクロールポジション削除
        carouselScrollPositionHolder.clearScrollState()
        // ミニマムダイバクローズ解除
        Preferences.clearMinimizedDaiyBriefing(context)
    }

    /**
     * Sends a BODY tap for an article with the default comment modal. A null news id becomes 0.
     * The index parameter carries a vertical position when the caller has one. Slide-pick modules
     * also send a ThemeViewTapSlideContents log with the carousel position and page count.
     */
    private fun onClickNews(
        attribute: FeedItemAttribute,
        position: Int,
        carouselPosition: Int? = null,
        index: Int? = null
    ) {
        val newsId: Int = attribute.newsIds ?: 0
        val commentModalOpenType = CommentModalOpenType.DEFAULT
        // Must run before the action is built, because the action takes this same attribute.
        setCategoryIdIfNeeded(attribute)
        viewModel.tapAction(
            ArticleFeedViewTapAction(
                attribute = attribute,
                type = FeedViewTapModule.Type.BODY,
                position = position,
                carouselPosition = carouselPosition,
                adId = attribute.adId,
                userId = null,
                newsId = newsId,
                publisherId = attribute.publisherId,
                mode = TapArticleMode.BODY.mode,
                startMode = commentModalOpenType,
                forbiddenReason = attribute.forbiddenReason,
                feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                analytics = MellaTroApplication.getInstance().analytics,
                index = index,
                moduleId = attribute.moduleId,
                from = attribute.contentType.screenId
            )
        )
        // The module type is compared with the enum name as a string.
        if (attribute.moduleType == FeedModuleType.SLIDE_PICK.name) {
            MellaTroApplication.getInstance().analytics.sendLog(
                ThemeViewTapSlideContents(
                    attribute.moduleId,
                    carouselPosition,
                    attribute.pageCount,
                    attribute.ctaLink,
                    categoryId
                )
            )
        }
    }

    /**
     * Handles a tap on a comment. A null item, or an item without an attribute, ends the method.
     * Ad fields from the article are copied onto the attribute and a COMMENT tap with
     * SELECT_COMMENT is sent. For movie picks it then also starts movie playback through the video
     * program view model.
     */
    private fun handleClickComment(
        comment: FeedCommentModel,
        feedItem: OneFeedAdapter.FeedItemable?,
        articleModel: FeedArticleModel?,
        carouselPosition: Int? = null
    ) {
        val attribute = feedItem?.generateItemAttribute() ?: return
        // Inside this branch adInfo is non-blank, so sponsored always becomes true and uniqueId is
        // the string form of the ad object's hashCode.
        if (articleModel?.ad?.adInfo.isNullOrBlank().not()) {
            attribute.adInfo = articleModel?.ad?.adInfo.orEmpty()
            attribute.sponsored = articleModel?.ad?.adInfo.isNullOrEmpty().not()
            attribute.uniqueId = articleModel?.ad?.hashCode().toString()
        }
        if (articleModel?.ad?.adId.isNullOrBlank().not()) {
            attribute.adId = articleModel?.ad?.adId.orEmpty()
        }
        // The article's own forbidden reason takes precedence, and the attribute's value is used
        // only when no article was passed.
        val forbiddenReason = if (articleModel != null) {
            articleModel.forbiddenReason
        } else {
            attribute.forbiddenReason
        }
        setCategoryIdIfNeeded(attribute)
        attribute.newsIds = articleModel?.newsId
        attribute.publisherId = articleModel?.publisherId
        val isMoviePick = articleModel?.isMoviePick() ?: false
        viewModel.tapAction(
            ArticleFeedViewTapAction(
                attribute = attribute,
                type = FeedViewTapModule.Type.COMMENT,
                position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                carouselPosition = carouselPosition,
                adId = attribute.adId,
                userId = comment.picker.userId,
                newsId = comment.newsId,
                publisherId = attribute.publisherId,
                mode = TapArticleMode.COMMENT.mode,
                startMode = CommentModalOpenType.SELECT_COMMENT,
                forbiddenReason = forbiddenReason,
                feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                analytics = MellaTroApplication.getInstance().analytics,
                index = null,
                moduleId = attribute.moduleId,
                isMoviePick = isMoviePick,
                from = attribute.contentType.screenId
            )
        )
        // Non-movie comments stop here. A movie pick without a videoId also stops, after the tap
        // has already been logged.
        if (isMoviePick.not()) return
        val movieId = articleModel?.videoId ?: return
        // The progress indicator shown here is hidden again only by the observers set up in
        // initViewModel.
        binding.progress.show()
        videoProgramViewModel.getPickedLiveAndStartMoviePick(
            videoId = movieId,
            carouselPosition = carouselPosition ?: -1,
            forbiddenReason = articleModel.forbiddenReason,
            progress = 0L,
            userId = comment.picker.userId,
            position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
            attribute = attribute
        )
    }

    /**
     * Sends a BODY tap for a video. The newsId is -1 when no article is given, unlike onClickNews,
     * which uses 0 for a missing id.
     */
    private fun onClickVideo(
        videoId: Int,
        attribute: FeedItemAttribute,
        position: Int,
        carouselPosition: Int? = null,
        articleModel: FeedArticleModel? = null
    ) {
        setCategoryIdIfNeeded(attribute)
        viewModel.tapAction(
            VideoFeedViewTapAction(
                attribute = attribute,
                position = position,
                carouselPosition = carouselPosition,
                adId = attribute.adId,
                type = FeedViewTapModule.Type.BODY,
                videoId = videoId,
                feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                analytics = MellaTroApplication.getInstance().analytics,
                newsId = articleModel?.newsId ?: -1,
                publisherId = articleModel?.publisherId,
                from = attribute.contentType.screenId,
                mode = TapArticleMode.BODY.mode,
                index = null,
                moduleId = attribute.moduleId
            )
        )
    }

    /**
     * Copies the picker's userId onto the attribute and sends a picker tap. The result arrives
     * through pickerTransactionAction, which opens the user screen.
     */
    private fun handleClickPicker(
        userId: Int,
        feedItem: OneFeedAdapter.FeedItemable?,
        carouselPosition: Int? = null
    ) {
        val attribute = feedItem?.generateItemAttribute() ?: return
        attribute.userId = userId
        viewModel.tapAction(
            PickerFeedViewTapAction(
                attribute = attribute,
                position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                carouselPosition = carouselPosition,
                userId = userId,
                feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
            )
        )
    }

    /**
     * Builds a query for the signed-in user before the attribute check. When the item is null the
     * query is discarded and no tap is sent. The result arrives through keywordTransactionAction,
     * which opens WatchActivity.
     */
    private fun handleClickKeyword(
        queryId: Int,
        feedItem: OneFeedAdapter.FeedItemable?,
        carouselPosition: Int? = null
    ) {
        val query = QueryDto().apply {
            id = queryId
            userId = SelfLogic.getInstance().selfId
        }
        val attribute = feedItem?.generateItemAttribute() ?: return
        attribute.queryId = queryId
        viewModel.tapAction(
            KeyWordFeedViewTapAction(
                attribute = attribute,
                position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                carouselPosition = carouselPosition,
                queryDto = query,
                feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
            )
        )
    }

    /**
     * A non-empty category id overrides the item's own themeId. With categoryId "" the attribute
     * keeps whatever generateItemAttribute set.
     */
    private fun setCategoryIdIfNeeded(attribute: FeedItemAttribute) {
        if (categoryId.isNotEmpty()) {
            attribute.themeId = categoryId
        }
    }

    /**
     * Builds the adapter's callbacks. The onClickModule overloads differ in which fields they
     * copy: the first copies ad data only when adInfo is non-blank, the second copies no ad
     * fields, and the last two set uniqueId whenever an ad exists. Each overload picks
     * onClickVideo when the article has a videoId and onClickNews otherwise.
     */
    private fun initListView() {
        val listener = object : OneFeedAdapter.SectionListener {
            override fun onClickModule(
                feedItem: OneFeedAdapter.FeedItemable,
                articleModel: FeedArticleModel,
            ) {
                val attribute: FeedItemAttribute? = feedItem.generateItemAttribute()
                attribute?.let {
                    it.newsIds = articleModel.newsId
                    it.publisherId = articleModel.publisherId
                    it.forbiddenReason = articleModel.forbiddenReason
                    if (articleModel.ad?.adInfo.isNullOrBlank().not()) {
                        attribute.adInfo = articleModel.ad?.adInfo.orEmpty()
                        attribute.sponsored = articleModel.ad?.adInfo.isNullOrEmpty().not()
                        attribute.uniqueId = articleModel.ad?.hashCode().toString()
                    }
                    if (articleModel.ad?.adId.isNullOrBlank().not()) {
                        attribute.adId = articleModel.ad?.adId.orEmpty()
                    }
                }
                if (articleModel.videoId != null) {
                    // These overloads use !! on the attribute, so they expect
                    // generateItemAttribute to return non-null for module items; a null would
                    // throw NullPointerException here.
                    onClickVideo(articleModel.videoId!!, attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION, articleModel = articleModel)
                } else {
                    onClickNews(attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION)
                }
            }

            override fun onClickModule(feedItem: OneFeedAdapter.FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int?, verticalPosition: Int) {
                val attribute: FeedItemAttribute? = feedItem.generateItemAttribute()
                attribute?.let {
                    it.newsIds = articleModel.newsId
                    it.publisherId = articleModel.publisherId
                    it.forbiddenReason = articleModel.forbiddenReason
                }
                if (articleModel.videoId != null) {
                    onClickVideo(articleModel.videoId!!, attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION, carouselPosition = carouselPosition, articleModel = articleModel)
                } else {
                    // verticalPosition goes in as the fourth positional argument of onClickNews,
                    // which is its index parameter.
                    onClickNews(attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION, carouselPosition = carouselPosition, verticalPosition)
                }
            }

            override fun onClickModule(
                feedItem: OneFeedAdapter.FeedItemable,
                articleModel: FeedArticleModel,
                carouselPosition: Int?,
                verticalPosition: Int,
                position: Int,
            ) {
                val attribute: FeedItemAttribute? = feedItem.generateItemAttribute()
                attribute?.let {
                    it.newsIds = articleModel.newsId
                    it.publisherId = articleModel.publisherId
                    it.forbiddenReason = articleModel.forbiddenReason
                    if (articleModel.ad?.adInfo.isNullOrBlank().not()) {
                        attribute.adInfo = articleModel.ad?.adInfo.orEmpty()
                        attribute.sponsored = articleModel.ad?.adInfo.isNullOrEmpty().not()
                    }
                    if (articleModel.ad?.adId.isNullOrBlank().not()) {
                        attribute.adId = articleModel.ad?.adId.orEmpty()
                    }
                }
                articleModel.ad?.let {
                    attribute?.uniqueId = it.hashCode().toString()
                }
                // Unlike the other overloads, this one uses the position supplied by the adapter
                // instead of looking it up with getPosition.
                if (articleModel.videoId != null) {
                    onClickVideo(
                        articleModel.videoId!!,
                        attribute!!,
                        position,
                        carouselPosition,
                        articleModel
                    )
                } else {
                    onClickNews(attribute!!, position, carouselPosition, verticalPosition)
                }
            }

            override fun onClickModule(
                feedItem: OneFeedAdapter.FeedItemable,
                articleModel: FeedArticleModel,
                carouselPosition: Int,
            ) {
                val attribute: FeedItemAttribute? = feedItem.generateItemAttribute()
                attribute?.let {
                    it.newsIds = articleModel.newsId
                    it.publisherId = articleModel.publisherId
                    it.forbiddenReason = articleModel.forbiddenReason
                }
                articleModel.ad?.let {
                    attribute?.uniqueId = it.hashCode().toString()
                }
                if (articleModel.ad?.adInfo.isNullOrBlank().not()) {
                    attribute?.adInfo = articleModel.ad?.adInfo.orEmpty()
                    attribute?.sponsored = articleModel.ad?.adInfo.isNullOrEmpty().not()
                }
                if (articleModel.ad?.adId.isNullOrBlank().not()) {
                    attribute?.adId = articleModel.ad?.adId.orEmpty()
                }
                if (articleModel.videoId != null) {
                    onClickVideo(articleModel.videoId!!, attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION, carouselPosition, articleModel)
                } else {
                    onClickNews(attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION, carouselPosition)
                }
            }

            // Plays the item's video, falling back to its audio id. When both ids are null no tap
            // action is sent.
            override fun onClickModule(feedItem: OneFeedAdapter.FeedItemable) {
                binding.progress.show()
                val attribute: FeedItemAttribute? = feedItem.generateItemAttribute()
                val audioId = attribute?.audioId
                var videoId = attribute?.videoId ?: audioId
                videoId?.let {
                    onClickVideo(it, attribute!!, oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION)
                }
            }

            override fun onClickComment(
                comment: FeedCommentModel,
                feedItem: OneFeedAdapter.FeedItemable?,
                articleModel: FeedArticleModel?,
            ) {
                handleClickComment(comment, feedItem, articleModel)
            }

            override fun onClickComment(
                comment: FeedCommentModel,
                feedItem: OneFeedAdapter.FeedItemable?,
                articleModel: FeedArticleModel?,
                carouselPosition: Int,
            ) {
                handleClickComment(comment, feedItem, articleModel, carouselPosition)
            }

            // Logged as a COMMENT tap that opens with a selected comment, using the news id passed
            // in rather than the one on the attribute. The carousel position is always null here.
            override fun onClickReadMore(newsId: Int, feedItem: OneFeedAdapter.FeedItemable?, articleModel: FeedArticleModel?) {
                val attribute = feedItem?.generateItemAttribute() ?: return
                setCategoryIdIfNeeded(attribute)
                viewModel.tapAction(
                    ArticleFeedViewTapAction(
                        attribute = attribute,
                        type = FeedViewTapModule.Type.COMMENT,
                        position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                        carouselPosition = null,
                        adId = attribute.adId,
                        userId = null,
                        newsId = newsId,
                        publisherId = articleModel?.publisherId,
                        mode = TapArticleMode.COMMENT.mode,
                        startMode = CommentModalOpenType.SELECT_COMMENT,
                        forbiddenReason = attribute.forbiddenReason,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        analytics = MellaTroApplication.getInstance().analytics,
                        index = null,
                        from = attribute.contentType.screenId,
                        moduleId = attribute.moduleId
                    )
                )
            }

            // Removes the onboarding row at the adapter position the adapter supplied.
            override fun onClickOnBoardingClose(position: Int) {
                oneFeedAdapter?.deleteItem(position)
            }

            // The user's id and name are stored on contextMenuViewModel, where the
            // FeedContextItems listener reads them. Users already followed get the dialog variant
            // without the mute entry.
            override fun onClickUserMenu(user: FeedUserModel) {
                contextMenuViewModel.userId = user.userId
                contextMenuViewModel.displayName = user.displayName
                val initialDialogType = if (SelfLogic.getInstance().isFollowing(user.userId)) {
                    FeedContextItems.DialogType.USER_NO_MUTE
                } else {
                    FeedContextItems.DialogType.USER_MUTE
                }
                SimpleBottomSheetDialogFragment.newInstance(
                    FeedContextItems.normalize(
                        initialDialogType,
                        contextMenuViewModel,
                        requireActivity() as LifecycleOwner
                    )
                ).also { dialog ->
                    dialog.setItemClickListener(
                        FeedContextItems(contextMenuViewModel, followKeywordViewModel, dialog)
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            }

            // A null id is ignored. The picked news is loaded in the fragment's lifecycle scope,
            // not the view's, and a null result shows nothing. An existing own comment opens the
            // dialog in edit mode.
            override fun onClickPick(newsId: Int?) {
                if (newsId == null) return
                MellaTroApplication.getInstance().analytics.sendLog(
                    TapFeedPickbutton(
                        ScreenNameType.THEME_VIEW.name,
                        type.place, categoryId
                    )
                )
                lifecycleScope.launch {
                    val news = viewModel.getPickedNews(newsId) ?: return@launch
                    showPickDialog(news, news.myComment != null, "")
                }
            }

            // Chooses the dialog from two facts. A temporary account never gets the report entry,
            // and a followed picker never gets the mute entry. For example, a full member reading
            // a followed picker's comment gets COMMENT_NO_MUTE_REPORT.
            override fun onClickCommentMenu(comment: FeedCommentModel) {
                contextMenuViewModel.comment = comment.comment
                contextMenuViewModel.newsId = comment.newsId
                contextMenuViewModel.userId = comment.picker.userId
                contextMenuViewModel.displayName = comment.picker.displayName
                val isNonMemberLoggedIn = UserLogic.getInstance().isTemporary
                val isPickerFollowed = SelfLogic.getInstance().isFollowing(comment.picker.userId)
                val initialDialogType = when {
                    isNonMemberLoggedIn.not() && isPickerFollowed -> FeedContextItems.DialogType.COMMENT_NO_MUTE_REPORT
                    isNonMemberLoggedIn.not() && isPickerFollowed.not() -> FeedContextItems.DialogType.COMMENT_MUTE_REPORT
                    isNonMemberLoggedIn && isPickerFollowed -> FeedContextItems.DialogType.COMMENT_NO_MUTE_NO_REPORT
                    isNonMemberLoggedIn && isPickerFollowed.not() -> FeedContextItems.DialogType.COMMENT_MUTE_NO_REPORT
                    else -> FeedContextItems.DialogType.COMMENT_MUTE_NO_REPORT
                }

                SimpleBottomSheetDialogFragment.newInstance(
                    FeedContextItems.normalize(
                        initialDialogType,
                        contextMenuViewModel,
                        requireActivity() as LifecycleOwner
                    )
                ).also { dialog ->
                    dialog.setItemClickListener(
                        FeedContextItems(contextMenuViewModel, followKeywordViewModel, dialog)
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            }

            // Only the query id is needed for the keyword menu. This normalize call passes no
            // lifecycle owner, unlike the user and comment menus.
            override fun onClickKeywordMenu(queryModel: QueryNewsModuleModel) {
                contextMenuViewModel.queryId = queryModel.queryId
                SimpleBottomSheetDialogFragment.newInstance(
                    FeedContextItems.normalize(
                        FeedContextItems.DialogType.KEYWORD,
                        contextMenuViewModel
                    )
                ).also { dialog ->
                    dialog.setItemClickListener(
                        FeedContextItems(contextMenuViewModel, followKeywordViewModel, dialog)
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            }

            override fun onClickVideoProgramMenu(videoModel: FeedVideoModel, programModel: FeedProgramModel) {
                contextMenuViewModel.movieTitle = videoModel.title
                // The share URL is the movie base URL followed by "/" and the video id.
                contextMenuViewModel.movieUrl = "${NPUrl.movieUrl()}/${videoModel.id}"
                SimpleBottomSheetDialogFragment.newInstance(
                    FeedContextItems.normalize(
                        FeedContextItems.DialogType.MOVIE,
                        contextMenuViewModel
                    )
                ).also { dialog ->
                    dialog.setItemClickListener(
                        FeedContextItems(contextMenuViewModel, followKeywordViewModel, dialog)
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            }

            override fun onClickThemeMenu(themeId: String) {
                contextMenuViewModel.themeId = themeId
                SimpleBottomSheetDialogFragment.newInstance(
                    FeedContextItems.normalize(
                        FeedContextItems.DialogType.THEME,
                        contextMenuViewModel
                    )
                ).also { dialog ->
                    dialog.setItemClickListener(
                        FeedContextItems(contextMenuViewModel, followKeywordViewModel, dialog)
                    )
                }.show(requireActivity().supportFragmentManager, "dialog")
            }

            // Looks the theme up in the cached foundation data. An unknown id, or no cache, opens
            // nothing.
            override fun onClickThemeHeader(themeId: String) {
                FoundationDataLogic.getInstance()?.loadDataFromCache()?.themeSettings
                    // テーマ一覧から選択
                    ?.firstOrNull { it.themeId == themeId }
                    ?.let {
                        CategoryDetailActivity.start(requireActivity(), it, isChecked = it.following)
                        requireActivity().overridePendingTransition(R.anim.spread, R.anim.spread_out)
                    }
            }

            // The next page comes back through anotherSectionsData, which appends rows and
            // increases page.
            override fun onLoadMore(nextCursor: String) {
                viewModel.fetchFeed(nextCursor)
            }

            // Finishing onboarding reloads the first page as a manual refresh, removes the card
            // and then shows a one-off popup below the feed container.
            override fun onClickOnBoargingFinish(position: Int) {
                manualRefreshFlag = true
                shouldShowOnBoarding = false
                viewModel.fetchFeed()
                oneFeedAdapter?.deleteItem(position)

                // ついでにポップアップを表示するコード
                val popup = PopupWindow(requireContext())
                val popView = layoutInflater.inflate(R.layout.pop, null)
                popup.contentView = popView
                val display: Display = requireActivity().windowManager.defaultDisplay
                val size = Point()
                display.getSize(size)
                val deviceWidth = size.x
                // Width in pixels: a 1080-pixel-wide display gives 1032. The popup sits 24 pixels
                // right of and 20 pixels below the container's anchor point.
                popup.width = deviceWidth - 48
                popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                val backgroundDrawable: Drawable? = ResourcesCompat.getDrawable(resources, R.drawable.bg_popup, null)
                popup.setBackgroundDrawable(backgroundDrawable)
                val popupAnimation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
                popView.startAnimation(popupAnimation)
                popup.showAsDropDown(binding.feedContainer, 24, 20)
                // The close target is looked up by an id from another module's R class. If it is
                // not found, the popup has no close handler here.
                val closeBtn = popView.findViewById<ConstraintLayout>(com.mellatro.legacy.R.id.container)
                closeBtn?.setOnClickListener {
                    if (popup.isShowing) {
                        dismissWithAnim(popup, popView)
                    }
                }
            }

            override fun onClickPremium() {
                PremiumPlanActivity.start(requireActivity(), SubscribeParams.builder().from(SubscribeParams.FROM.MENU).build())
            }

            // onActivityResult reacts only to REQUEST_CODE_FOLLOW, so returning from this screen
            // or from the keyword screen below does not reload the feed.
            override fun onClickSearchPicker() {
                RecommendedPickerListActivity.start(this@OneFeedFragment, Locations.MY_NEWS.name, RequestCode.REQUEST_CODE_MOD_USERS)
            }

            override fun onClickSearchKeyword() {
                AddRecommendKeywordActivity.start(this@OneFeedFragment, RequestCode.REQUEST_CODE_MOD_KEYWORDS)
            }

            override fun onClickKeyword(queryId: Int, feedItem: OneFeedAdapter.FeedItemable?) {
                handleClickKeyword(queryId, feedItem)
            }

            override fun onClickKeyword(queryId: Int, feedItem: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {
                handleClickKeyword(queryId, feedItem, carouselPosition)
            }

            override fun onClickPicker(userId: Int, feedItem: OneFeedAdapter.FeedItemable?) {
                handleClickPicker(userId, feedItem)
            }

            override fun onClickPicker(userId: Int, feedItem: OneFeedAdapter.FeedItemable?, carouselPosition: Int) {
                handleClickPicker(userId, feedItem, carouselPosition)
            }

            // Logs a BODY movie-pick tap, then plays it through videoTransition, which requires
            // the item to be a VideoPick.
            override fun onClickAdMoviePick(feedItem: OneFeedAdapter.FeedItemable?, paramProgress: Long) {
                val attribute = feedItem?.generateItemAttribute() ?: return
                setCategoryIdIfNeeded(attribute)
                viewModel.tapAction(
                    ArticleFeedViewTapAction(
                        attribute = attribute,
                        type = FeedViewTapModule.Type.BODY,
                        position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                        carouselPosition = null,
                        adId = attribute.adId,
                        userId = null,
                        newsId = attribute.newsIds ?: 0,
                        publisherId = attribute.publisherId,
                        mode = TapArticleMode.BODY.mode,
                        startMode = CommentModalOpenType.DEFAULT,
                        forbiddenReason = attribute.forbiddenReason,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        analytics = MellaTroApplication.getInstance().analytics,
                        index = null,
                        moduleId = attribute.moduleId,
                        isMoviePick = true,
                        from = attribute.contentType.screenId
                    )
                )
                videoTransition(feedItem, paramProgress)
            }

            // Copies news, publisher, forbidden reason and ad fields from the movie parameter onto
            // the attribute before logging, so that the attribute passed on to
            // moviePickTransitionTheme carries them too.
            override fun onClickAdMoviePickTheme(
                feedItem: OneFeedAdapter.FeedItemable?,
                progress: Long,
                listContentsAdMovieParam: ListContentsAdMovieParam,
            ) {
                val attribute = feedItem?.generateItemAttribute() ?: return
                attribute.newsIds = listContentsAdMovieParam.newsId
                attribute.publisherId = listContentsAdMovieParam.publisherId
                attribute.forbiddenReason = listContentsAdMovieParam.forbiddenReason
                listContentsAdMovieParam.feedAd?.let {
                    attribute.uniqueId = it.hashCode().toString()
                }
                if (listContentsAdMovieParam.feedAd?.adInfo.isNullOrBlank().not()) {
                    attribute.adInfo = listContentsAdMovieParam.feedAd?.adInfo.orEmpty()
                    attribute.sponsored = listContentsAdMovieParam.feedAd?.adInfo.isNullOrEmpty().not()
                }
                if (listContentsAdMovieParam.feedAd?.adId.isNullOrBlank().not()) {
                    attribute.adId = listContentsAdMovieParam.feedAd?.adId.orEmpty()
                }
                setCategoryIdIfNeeded(attribute)
                val position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION
                viewModel.tapAction(
                    ArticleFeedViewTapAction(
                        attribute = attribute,
                        type = FeedViewTapModule.Type.BODY,
                        position = position,
                        carouselPosition = listContentsAdMovieParam.carouselPosition,
                        adId = attribute.adId,
                        userId = null,
                        newsId = attribute.newsIds ?: 0,
                        publisherId = attribute.publisherId,
                        mode = TapArticleMode.BODY.mode,
                        startMode = CommentModalOpenType.DEFAULT,
                        forbiddenReason = attribute.forbiddenReason,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        analytics = MellaTroApplication.getInstance().analytics,
                        index = null,
                        moduleId = attribute.moduleId,
                        isMoviePick = true,
                        from = attribute.contentType.screenId
                    )
                )
                moviePickTransitionTheme(position, progress, listContentsAdMovieParam, attribute)
            }

            // Here only newsIds is copied onto the attribute. Publisher and forbidden reason come
            // straight from the parameter in the action, and adId stays whatever the item
            // produced.
            override fun onClickAdMoviePickBrandSeries(
                feedItem: OneFeedAdapter.FeedItemable?,
                progress: Long,
                listContentsAdMovieParam: ListContentsAdMovieParam,
            ) {
                val attribute = feedItem?.generateItemAttribute() ?: return
                setCategoryIdIfNeeded(attribute)
                attribute.newsIds = listContentsAdMovieParam.newsId
                viewModel.tapAction(
                    ArticleFeedViewTapAction(
                        attribute = attribute,
                        type = FeedViewTapModule.Type.BODY,
                        position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                        carouselPosition = listContentsAdMovieParam.carouselPosition,
                        adId = attribute.adId,
                        userId = null,
                        newsId = listContentsAdMovieParam.newsId ?: 0,
                        publisherId = listContentsAdMovieParam.publisherId,
                        mode = TapArticleMode.BODY.mode,
                        startMode = CommentModalOpenType.DEFAULT,
                        forbiddenReason = listContentsAdMovieParam.forbiddenReason,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        analytics = MellaTroApplication.getInstance().analytics,
                        index = null,
                        moduleId = attribute.moduleId,
                        isMoviePick = true,
                        from = attribute.contentType.screenId
                    )
                )
                brandSeriesMoviePickTransition(feedItem, progress, listContentsAdMovieParam)
            }

            override fun onClickAdMoviePickComment(transitionParam: MoviePickCommentTransitionParam) {
                val feedItem = transitionParam.itemable ?: return
                val attribute = feedItem.generateItemAttribute() ?: return
                setCategoryIdIfNeeded(attribute)
                // Arguments are positional: the two nulls are the carousel position and the index,
                // and transitionParam is passed last.
                viewModel.tapAction(
                    VideoFeedViewTapAction(
                        attribute,
                        oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
                        null,
                        attribute.adId,
                        FeedViewTapModule.Type.COMMENT,
                        transitionParam.movieId,
                        MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        MellaTroApplication.getInstance().analytics,
                        transitionParam.newsId,
                        transitionParam.publisherId,
                        attribute.contentType.screenId,
                        TapArticleMode.COMMENT.mode,
                        null,
                        attribute.moduleId,
                        transitionParam
                    )
                )
            }

            // Logged as a COMMENT tap but with the default modal type. Passing the commenter's
            // userId into the transition is what lets the moviePickStartData observer open with a
            // selected comment, since it treats -1 as no user.
            override fun onClickAdMoviePickCommentTheme(
                transitionParam: MoviePickCommentTransitionParam,
                movieParam: ListContentsAdMovieParam,
            ) {
                val feedItem = transitionParam.itemable ?: return
                val attribute = feedItem.generateItemAttribute() ?: return
                attribute.newsIds = movieParam.newsId
                attribute.publisherId = movieParam.publisherId
                attribute.forbiddenReason = movieParam.forbiddenReason
                movieParam.feedAd?.let {
                    attribute.uniqueId = it.hashCode().toString()
                }
                if (movieParam.feedAd?.adInfo.isNullOrBlank().not()) {
                    attribute.adInfo = movieParam.feedAd?.adInfo.orEmpty()
                    attribute.sponsored = movieParam.feedAd?.adInfo.isNullOrEmpty().not()
                }
                if (movieParam.feedAd?.adId.isNullOrBlank().not()) {
                    attribute.adId = movieParam.feedAd?.adId.orEmpty()
                }
                setCategoryIdIfNeeded(attribute)
                val position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION
                viewModel.tapAction(
                    ArticleFeedViewTapAction(
                        attribute = attribute,
                        type = FeedViewTapModule.Type.COMMENT,
                        position = position,
                        carouselPosition = movieParam.carouselPosition,
                        adId = attribute.adId,
                        userId = null,
                        newsId = attribute.newsIds ?: 0,
                        publisherId = attribute.publisherId,
                        mode = TapArticleMode.COMMENT.mode,
                        startMode = CommentModalOpenType.DEFAULT,
                        forbiddenReason = attribute.forbiddenReason,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId),
                        analytics = MellaTroApplication.getInstance().analytics,
                        index = null,
                        moduleId = attribute.moduleId,
                        isMoviePick = true,
                        from = attribute.contentType.screenId
                    )
                )
                moviePickTransitionTheme(position, transitionParam.paramProgress, movieParam, attribute, transitionParam.userId)
            }

            override fun onClickReadMoreMoviePick(feedItem: OneFeedAdapter.FeedItemable?, paramProgress: Long) {
                videoTransition(feedItem, paramProgress)
            }

            // With a news id it follows the normal pick flow. Otherwise it opens the pick screen
            // for the movie id, and only if PickLogic allows the dialog.
            override fun onClickPickForVideo(movieId: Int, hasPicked: Boolean, newsId: Int?) {
                if (newsId != null) {
                    onClickPick(newsId)
                } else {
                    PickLogic.getInstance().canShowPickDialog(
                        activity as AppCompatActivity,
                        null,
                        ""
                    ) {
                        NewsSummaryPickActivity.start(
                            activity,
                            movieId,
                            null,
                            "",
                            type.place,
                            hasPicked
                        )
                    }
                }
            }

            // Only loads the user. onGetUser later opens that user's recruits tab.
            override fun onClickJobOffer(publisherId: Int) {
                viewModel.getUser(publisherId)
            }

            override fun onClickFollowing() {
                val intent = Intent(requireActivity(), FollowingListActivity::class.java)
                requireActivity().startActivity(intent)
            }

            override fun onClickTrendKeyword(keyword: String) {
                SearchActivity.start(requireActivity(), keyword, SearchTab.NEWS)
            }

            // Inside this method `type` is the TrendReadMoreType parameter, which shadows the
            // fragment's ContentType property. Each known constant opens its list screen and then
            // logs the matching tap; any other value does nothing.
            override fun onClickTrendReadMore(type: TrendReadMoreType) {
                when (type) {
                    TREND_COMMENT -> {
                        RankingActivity.start(requireActivity())
                        MellaTroApplication.getInstance().analytics.sendLog(
                            ThemeViewTapTrendCommentMore()
                        )
                    }
                    PRO_PICKER -> {
                        RecommendedPickerListActivity.start(requireActivity(), null)
                        MellaTroApplication.getInstance().analytics.sendLog(
                            ThemeViewTapProPickerMore()
                        )
                    }
                    USER_RANKING -> {
                        // activityContext() resolves the hosting Activity, and the cast requires
                        // that it is one.
                        RecommendUserActivity.start(requireContext().activityContext() as Activity, RecommendUserActivity.Library.RANKING, null)
                        MellaTroApplication.getInstance().analytics.sendLog(
                            ThemeViewTapUserRankingMore()
                        )
                    }
                    COMMENT_RANKING -> {
                        RankingActivity.start(requireContext().activityContext() as Activity)
                        MellaTroApplication.getInstance().analytics.sendLog(
                            ThemeViewTapCommentRankingMore()
                        )
                    }
                    else -> {}
                }
            }

            override fun onClickTrendPicker(userId: Int) {
                UserActivity.start(context, userId, UserFrom.TREND.name)
            }

            // Logs with the fragment's category id, then opens the important news list with the
            // expanding transition.
            override fun onClickImportantNewsList(model: TopNewsModuleModel) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapImportantNewsViewOpen(
                        id = model.id,
                        themeId = categoryId
                    )
                )

                ImportantNewsListActivity.start(requireActivity() as AppCompatActivity, model)
                requireActivity().overridePendingTransition(R.anim.spread, R.anim.spread_out)
            }

            override fun onClickMinimumDailyBrief(feedItem: OneFeedAdapter.DailyBriefing) {
                // Rebinds only this briefing row. If the adapter is missing the position becomes
                // -1.
                oneFeedAdapter?.notifyItemChanged(oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION)
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapBriefingOpen(categoryId)
                )
            }

            override fun onClickMaximumDailyBrief(newsId: String) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapBriefingOpenPodcast(id = newsId, themeId = categoryId)
                )
            }

            // Removes the guide row locally and tells the view model, so the guide can stay
            // closed.
            override fun onClickCloseUserGuide(userGuideKey: String) {
                oneFeedAdapter?.deleteUserGuide()
                viewModel.closeUserGuide()
                MellaTroApplication.getInstance().analytics.sendLog(ThemeViewTapCloseUserGuide(userGuideKey, categoryId))
            }

            // Returns early when the adapter is absent or the item has no attribute. The topic ids
            // are copied onto the attribute before the tap action is built.
            override fun onClickTopic(feedItem: OneFeedAdapter.TopicRecommend, topicNameId: String, postSequenceId: Int, carouselPosition: Int) {
                val position = oneFeedAdapter?.getPosition(feedItem) ?: return
                val attribute = feedItem.generateItemAttribute() ?: return
                attribute.topicId = postSequenceId
                attribute.topicNameId = topicNameId
                viewModel.tapAction(
                    TopicFeedViewTapAction(
                        attribute = attribute,
                        position = position,
                        carouselPosition = carouselPosition,
                        feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
                    )
                )
            }

            override fun onClickTopics(moduleId: String) {
                requireActivity().startActivity(TopicTopActivity.intent(requireContext()))
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapTopicsViewOpen(
                        id = moduleId,
                        themeId = categoryId
                    )
                )
            }

            override fun onClickTopicPostDetail(feedItem: OneFeedAdapter.FeedItemable) {
                // Only the two topic post row kinds lead to a detail tap; other items are ignored.
                if (feedItem is OneFeedAdapter.TopicPost || feedItem is OneFeedAdapter.TopicPostLike) {
                    val position = oneFeedAdapter?.getPosition(feedItem) ?: return
                    val attribute = feedItem.generateItemAttribute() ?: return
                    viewModel.tapAction(
                        TopicDetailFeedViewTapAction(
                            attribute = attribute,
                            position = position,
                            feedTrackLogic = MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId)
                        )
                    )
                }
            }

            // Logs and opens the topic post web view directly, without a tap action through the
            // view model.
            override fun onClickTopicPostRecommend(topicPost: TopicPostDto) {
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapTopicPost(topicNameId = topicPost.topicNameId, postSequenceId = topicPost.postSequenceId)
                )
                val single = TopicPostDetailTransitionEntity(
                    topicPost.postSequenceId,
                    topicPost.topicNameId
                )
                requireActivity().startActivity(
                    WebViewActivity.intent(
                        requireContext(),
                        WebViewTopicType(
                            LegacyNPUrl(
                                LegacyNPUrl.topicPostUrl(
                                    manager = environmentManager,
                                    nameId = topicPost.topicNameId,
                                    sequenceId = topicPost.postSequenceId
                                )
                            )
                        ),
                        single,
                        from = ScreenNameType.THEME_VIEW.name
                    )
                )
            }

            override fun onClickTopicMenu() {}

            override fun onClickFollowKeyword(queryModel: FeedQueryModel) {}
        }
        // Receives links found inside feed content and opens the matching screen. News links open
        // with popular comments shown and sorted by picks.
        val detectListener = object : LinkLogic.DetectListener {
            override fun onDetectNewsUrl(response: PickedNewsModel) {
                NewsSummaryActivity.start(
                    requireActivity() as Activity,
                    response,
                    NewsArguments.builder()
                        .showPopular(true)
                        .orderAll(SortBy.PICKED)
                        .build(),
                    type
                )
            }

            override fun onDetectUserUrl(response: UserModel) {
                UserActivity.start(requireActivity(), response, UserFrom.SUMMARY.name)
            }

            override fun onDetectLiveMovieUrl(response: PickedLiveMovieModel) {
                LiveMovieActivity.start(
                    requireActivity() as Activity,
                    response,
                    type = type
                )
            }

            override fun onDetectNPSchemeUrl(intent: Intent) {
                startActivity(intent)
            }

            override fun onDetectExternalAppUrl(intent: Intent) {
                startActivity(intent)
            }

            override fun onDetectCmpUrl(url: String) {
                SimpleWebActivity.start(requireActivity() as Activity, url, false, false)
            }

            override fun onDetectSimpleWebUrl(url: String) {
                SimpleWebActivity.start(requireActivity() as Activity, url, false, false)
            }

            override fun onDetectFormUrl(formId: String) {
                FormActivity.start(requireActivity() as Activity, formId)
            }

            override fun onDetectLeafletUrl(url: String) {
            }

            override fun onDetectLogging(url: String) {
            }

            override fun onDetectSingleSignOnLogin(singleSignOnLoginResult: SingleSignOnLoginResult) {
            }
        }
        // isFeed comes from isFeedContents(type), the same test that decides whether paging logs
        // carry the category id.
        oneFeedAdapter = OneFeedAdapter(
            context = requireContext(),
            carouselScrollPositionHolder = carouselScrollPositionHolder,
            type = type,
            themeId = categoryId,
            sectionListener = listener,
            detectListener = detectListener,
            isFeed = isFeedContents(type)
        )
        binding.oneFeed.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The scroll listener is given the same type and category id as the adapter.
            addOnScrollListener(
                OneFeedScrollListener(
                    type = type,
                    categoryId = categoryId
                )
            )
            adapter = oneFeedAdapter
        }
    }

    /**
     * Unlike the other callers of videoTransition, this one passes the commenter's userId through.
     */
    private fun moviePickTransition(it: MoviePickCommentTransitionParam) {
        videoTransition(it.itemable, it.paramProgress, it.userId)
    }

    /**
     * The cast requires a VideoPick; any other item type throws ClassCastException here. A null
     * item, or one without an attribute, does nothing. userId defaults to -1, meaning no selected
     * comment.
     */
    private fun videoTransition(feedItem: OneFeedAdapter.FeedItemable?, paramProgress: Long, userId: Int = -1) {
        if (feedItem == null) {
            return
        }
        val videoPick = feedItem as OneFeedAdapter.VideoPick
        val movieId = videoPick.model
        val attribute = videoPick.generateItemAttribute() ?: return
        binding.progress.show()
        videoProgramViewModel.getPickedLiveAndStartMoviePick(
            videoPickModule = movieId,
            progress = paramProgress,
            userId = userId,
            position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
            attribute = attribute
        )
    }

    /**
     * Shows progress and starts the theme variant of movie-pick playback. This variant takes the
     * position that the caller already looked up.
     */
    private fun moviePickTransitionTheme(
        position: Int,
        paramProgress: Long,
        listContentsAdMovieParam: ListContentsAdMovieParam,
        attribute: FeedItemAttribute,
        userId: Int = -1,
    ) {
        binding.progress.show()
        videoProgramViewModel.getPickedLiveAndStartMoviePickTheme(
            listContentsAdMovieParam,
            paramProgress,
            userId,
            position,
            attribute
        )
    }

    /**
     * Same pattern as videoTransition, but for brand series. The movie data comes from the
     * parameter, not from the item.
     */
    private fun brandSeriesMoviePickTransition(
        feedItem: OneFeedAdapter.FeedItemable?,
        paramProgress: Long,
        listContentsAdMovieParam: ListContentsAdMovieParam,
    ) {
        if (feedItem == null) {
            return
        }
        val attribute = feedItem.generateItemAttribute() ?: return
        binding.progress.show()
        videoProgramViewModel.getPickedLiveAndStartBrandSeriesMoviePick(
            listContentsAdMovieParam = listContentsAdMovieParam,
            progress = paramProgress,
            position = oneFeedAdapter?.getPosition(feedItem) ?: INVALID_POSITION,
            attribute = attribute,
        )
    }

    /**
     * Dismisses only when the fade-out ends. isShowing is checked again because the popup may have
     * closed some other way during the animation.
     */
    private fun dismissWithAnim(popup: PopupWindow, popView: View?) {
        val popupAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_out)
        popupAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (popup.isShowing) {
                    popup.dismiss()
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {}
        })
        popView?.startAnimation(popupAnimation)
    }

    /**
     * The adapter must be created before the first fetch, because the observers add rows through a
     * safe call on oneFeedAdapter and would drop the data otherwise.
     */
    private fun initViewModel() {
        binding.progress.show()
        initListView()
        viewModel.fetchFeed()
        viewModel.firstSectionsData.observe(viewLifecycleOwner) { dto ->
            if (dto.modules.isNullOrEmpty()) {
                binding.reload.show()
                binding.refresh.gone()
                binding.progress.gone()

                if (type == MY_NEWS_B) {
                    // フィードが空でもフォローが何かあるならfollowEmptyViewを出さない
                    val countFollowingSet = (FoundationDataLogic.getInstance().loadDataFromCache()?.followingIds?.size ?: 0)
                    val countFollowingQuerySet = (FoundationDataLogic.getInstance().loadDataFromCache()?.followingQueryIds?.size ?: 0)
                    if (countFollowingSet + countFollowingQuerySet > 0) {
                        binding.refresh.isRefreshing = false
                        binding.refreshMyNews.isRefreshing = false
                        binding.reloadMyNews.isRefreshing = false
                        binding.reload.gone()
                        binding.refreshMyNews.gone()
                        binding.reloadMyNews.show()
                    } else {
                        binding.refresh.isRefreshing = false
                        binding.refreshMyNews.isRefreshing = false
                        binding.reloadMyNews.isRefreshing = false
                        binding.reload.gone()
                        binding.reloadMyNews.gone()
                        binding.refreshMyNews.show()
                    }
                }

                return@observe
            } else {
                binding.refreshMyNews.gone()
                binding.reloadMyNews.gone()
                binding.reload.gone()
                binding.refresh.show()
            }

            // A first-page delivery always resets the page counter to 1 before logging, whether it
            // came from the initial load, a refresh or onboarding.
            page = 1
            val event = if (isFeedContents(type)) {
                ThemeViewPagingModule(page, categoryId)
            } else {
                ThemeViewPagingModule(page)
            }
            MellaTroApplication.getInstance().analytics.sendLog(
                event
            )
            binding.progress.gone()
            // Set by refresh and by onboarding; it is what stops the swipe spinners on later
            // deliveries.
            if (manualRefreshFlag) {
                shouldShowTopImage = true
                binding.refresh.isRefreshing = false
                binding.refreshMyNews.isRefreshing = false
                binding.reloadMyNews.isRefreshing = false
            }

            // Replaces the whole list. Each ContentType picks its own add method, and the when is
            // exhaustive.
            oneFeedAdapter?.let { adapter ->
                adapter.clear()
                when (type) {
                    TREND,
                    TREND_B,
                    MOCK,
                    NORMAL,
                    NORMAL_B -> {
                        adapter.addFeedItems(dto)
                    }
                    CATEGORY_FROM_DISCOVER,
                    CATEGORY_FROM_NEWS -> {
                        adapter.addCategoryItems(dto)
                    }
                    MY_NEWS,
                    MY_NEWS_B -> {
                        adapter.addMyNewsItems(dto)
                    }
                    IMPORTANT_NEWS -> {
                        adapter.addImportantNewsItems(dto)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
        // Appends a later page with addFeedItems for every type, including the category and
        // important-news variants. After a first page, the next delivery logs page 2.
        viewModel.anotherSectionsData.observe(viewLifecycleOwner) { dto ->
            binding.refreshMyNews.gone()
            binding.reloadMyNews.gone()
            binding.reload.gone()
            binding.refresh.show()

            page += 1
            val event = if (isFeedContents(type)) {
                ThemeViewPagingModule(page, categoryId)
            } else {
                ThemeViewPagingModule(page)
            }
            MellaTroApplication.getInstance().analytics.sendLog(
                event
            )
            if (manualRefreshFlag) {
                shouldShowTopImage = true
                binding.refresh.isRefreshing = false
                binding.refreshMyNews.isRefreshing = false
                binding.reloadMyNews.isRefreshing = false
            }
            oneFeedAdapter?.let { adapter ->
                adapter.addFeedItems(dto)
                adapter.notifyDataSetChanged()
            }
        }
        // Removes the rows of a muted commenter. The mute comes from the confirmation dialog in
        // showMuteConfirmDialog.
        viewModel.updateMuteAction.observe(viewLifecycleOwner) { data ->
            oneFeedAdapter?.deleteFeedCommentItem(data)
        }
        // Removes the theme's rows and marks it as unfollowed in the cached foundation data, so
        // that theme headers opened later show it as not followed.
        viewModel.updateUnFollowAction.observe(viewLifecycleOwner) { themeId ->
            oneFeedAdapter?.deleteFeedTheme(themeId)
            val foundationData = FoundationDataLogic.getInstance().loadDataFromCache()
            foundationData?.themeSettings?.firstOrNull { it.themeId == themeId }?.following = false
            FoundationDataLogic.getInstance().setDataToCache(foundationData)
        }
        // Errors that arrive while the fragment is not resumed are dropped, leaving the current
        // views unchanged.
        viewModel.feedFetchError.observe(viewLifecycleOwner) { throwable ->
            if (!isResumed) {
                return@observe
            } else {
                binding.progress.gone()
                binding.refreshMyNews.gone()
                binding.reloadMyNews.gone()
                binding.reload.show()
                binding.refresh.gone()
            }
        }
        // Opens the article with the position, ad and log data that the view model derived from
        // the tap action.
        viewModel.newsTransactionAction.observe(viewLifecycleOwner) { param ->
            TranslucentNewsSummaryActivity.start(
                requireActivity() as Activity,
                param.position,
                param.newsId,
                param.args,
                param.startMode,
                param.adInfo,
                param.forbiddenReason,
                param.additionalLogParam,
                type
            )
        }
        viewModel.keywordTransactionAction.observe(viewLifecycleOwner) { query ->
            WatchActivity.start(
                activity,
                query,
                KeywordFrom.FEED.name
            )
        }
        viewModel.pickerTransactionAction.observe(viewLifecycleOwner) { userId ->
            UserActivity.start(context, userId, UserFrom.FEED.name)
        }
        // first and second of the pair are passed unchanged. pickedLiveMovieDataFromFeed then
        // opens the player.
        viewModel.videoTransactionAction.observe(viewLifecycleOwner) {
            binding.progress.show()
            videoProgramViewModel.getPickedLiveMovieModelFromFeed(it.first, it.second)
        }
        viewModel.videoPickCommentTransactionAction.observe(viewLifecycleOwner) {
            moviePickTransition(it)
        }
        // THEME_VIEW is used as the source for the recruit, topic detail and topic post screens
        // whatever this fragment's type is.
        val screenId = ScreenNameType.THEME_VIEW.name
        viewModel.onGetUser.observe(viewLifecycleOwner) { user ->
            MellaTroApplication.getInstance().analytics.sendLog(OpenRecruitingList(from = screenId), false)
            UserActivity.start(activity, user, screenId, null, Tab.RECRUITS)
        }
        viewModel.topicDetailTransactionAction.observe(viewLifecycleOwner) {
            requireActivity().startActivity(TopicDetailActivity.intent(requireActivity(), nameId = it.first, postSequenceId = it.second, from = screenId))
        }
        viewModel.topicPostDetailTransactionAction.observe(viewLifecycleOwner) {
            // second is the post sequence id and third the topic name id, here and in the URL
            // below.
            val single = TopicPostDetailTransitionEntity(
                it.second,
                it.third,
            )
            val npUrl = LegacyNPUrl(
                LegacyNPUrl.topicPostUrl(
                    manager = environmentManager,
                    nameId = it.third,
                    sequenceId = it.second
                )
            )
            requireActivity().startActivity(
                WebViewActivity.intent(
                    requireActivity(),
                    WebViewTopicType(npUrl),
                    single,
                    true,
                    screenId
                )
            )
        }

        // (start)contextMenu
        contextMenuViewModel.updateMuteAction.observe(viewLifecycleOwner) { data ->
            data?.let { d ->
                showMuteConfirmDialog(d)
            }
        }
        // Unfollowing from the menu goes through the view model. Rows are removed later, in the
        // updateUnFollowAction observer.
        contextMenuViewModel.unFollowThemeAction.observe(viewLifecycleOwner) { themeId ->
            viewModel.followTheme(themeId, false)
        }
        // Rebuilds the cached followed query ids without the removed one: [3, 5, 7] with queryId 5
        // becomes [3, 7]. A null queryId keeps every id.
        contextMenuViewModel.unFollowQueryNewsAction.observe(viewLifecycleOwner) { queryId ->
            oneFeedAdapter?.deleteFeedQueryNews(queryId)
            val foundationData = FoundationDataLogic.getInstance().loadDataFromCache()

            val queryIdList = ArrayList<Int>()
            foundationData?.followingQueryIds?.forEach {
                if (queryId == null || it.toInt() != queryId) {
                    queryIdList.add(it.toInt())
                }
            }
            foundationData?.followingQueryIds = queryIdList
            FoundationDataLogic.getInstance().setDataToCache(foundationData)
        }
        // A null user id is ignored; otherwise the follow state of that user is toggled.
        contextMenuViewModel.followUserAction.observe(viewLifecycleOwner) { userId ->
            userId ?: return@observe
            followUserViewModel.toggleFollow(userId)
        }
        // (end)contextMenu
        followUserViewModel.followFinished.observe(viewLifecycleOwner) {
            // A null result is treated as a failed follow and shown as an error dialog.
            if (it == null) {
                MellaTroApplication.getInstance().showErrorDialog(Throwable("follow error"))
            }
        }

        // (start)video
        videoProgramViewModel.pickedLiveMovieDataFromFeed.observe(viewLifecycleOwner) {
            // Progress is hidden before the null check, so a failed load still clears the
            // indicator.
            binding.progress.gone()
            it ?: return@observe
            val videoData = it.first
            val adData = it.second
            LiveMovieActivity.start(
                requireActivity() as Activity,
                videoData,
                from = ScreenNameType.THEME_VIEW,
                seriesId = videoData.movieSeries?.id ?: 0,
                progress = videoData.progress,
                additionalNewsLogParam = adData,
                type = type
            )
        }
        // Builds the launch data for a movie pick. The ad send times recorded for the ad's
        // uniqueId are passed along, and a userId other than -1 opens the comment modal on that
        // user.
        videoProgramViewModel.moviePickStartData.observe(viewLifecycleOwner) {
            binding.progress.gone()
            val data = it ?: return@observe
            val param = ArrayList<Int>()
            data.uniqueId?.let {
                param.addAll(MellaTroApplication.getInstance().getAdLogSendManagementLogic(type).getSendAdTimeList(it))
            }
            val movieGlobalLogParam = NewsArguments().apply {
                from = type.screenId
                isShowPopular = true
                orderAll = SortBy.SCORE
                orderRecommend = SortBy.SCORE
            }
            var commentModalOpenType = CommentModalOpenType.DEFAULT
            if (data.userId != -1) {
                movieGlobalLogParam.showUser = data.userId
                commentModalOpenType = CommentModalOpenType.SELECT_COMMENT
            }
            val param1 = AdditionalNewsLogParam(
                position = data.position + 1,
                carouselPosition = data.carouselPosition,
                adId = data.attribute.adId,
                sponsored = data.attribute.sponsored,
                moduleId = data.attribute.moduleId,
                moduleType = data.attribute.moduleType,
                from = data.attribute.contentType.screenId,
                themeId = data.attribute.themeId
            )
            // Maps every ContentType to a screen name, largely matching each type's screenId. The
            // when is exhaustive, so a new type must be added here.
            val screen = when (type) {
                TREND, CATEGORY_FROM_DISCOVER, MY_NEWS -> ScreenNameType.SEARCH_VIEW
                TREND_B, NORMAL_B, CATEGORY_FROM_NEWS, MY_NEWS_B -> ScreenNameType.THEME_VIEW
                MOCK, NORMAL -> ScreenNameType.FEED_VIEW
                IMPORTANT_NEWS -> ScreenNameType.IMPORTANT_NEWS_VIEW
            }
            // The arguments are positional. 0f and elapsedTime follow the series id, and the type
            // is passed last.
            LiveMovieActivity.start(
                requireActivity() as Activity,
                data.pickedLiveMovieModel,
                data.pickedLiveMovieModel.movieSeries?.id ?: 0,
                0f,
                data.elapsedTime,
                param,
                movieGlobalLogParam,
                screen,
                data.videoAdModel,
                data.adModel,
                data.forbiddenReason,
                commentModalOpenType,
                data.uniqueId,
                param1,
                type,
            )
        }
        // (end)video
    }

    /**
     * Confirms a mute using the name in the title and message. Only ok calls doMute; the resulting
     * row removal happens in the viewModel.updateMuteAction observer.
     */
    private fun showMuteConfirmDialog(feedMuteModel: FeedMuteModel) {
        val displayName = feedMuteModel.displayName

        with(requireActivity() as Activity) {
            Notice.alert(
                this,
                String.format(getString(R.string.mute_confirm_title), displayName),
                String.format(getString(R.string.mute_confirm_message), displayName),
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        viewModel.doMute(feedMuteModel)
                    }

                    override fun cancel() {
                        // NOP
                    }
                }
            )
        }
    }

    /**
     * Public so other callers can open the pick screen. The from value goes only to the permission
     * check; the screen itself receives an empty string.
     */
    fun showPickDialog(news: PickedNewsModel, isEdit: Boolean, from: String) {
        PickLogic.getInstance().canShowPickDialog(requireActivity(), news, from) {
            NewsSummaryPickActivity.start(requireActivity() as Activity, news, null, "", type.place, categoryId, isEdit)
        }
    }

    /**
     * Opens the community pick dialog. An existing comment is prefilled unless the request came
     * from the footer community pick button, and the comment permission is ALLOW when the news has
     * no community. A null news id ends the method.
     */
    private fun showCommunityPickDialog(
        news: PickedNewsModel,
        community: CommunityDto,
        fromAttribute: FromAttribute
    ) {
        val comment: String = if (news.myComment != null && fromAttribute != FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON) {
            news.myComment!!.comment
        } else {
            ""
        }
        val commentPermissionType =
            if (news.community != null) news.commentPermission else CommentPermissionType.ALLOW
        val newsId = news.news ?: return
        CommunityPickDialogFragment.createNewsPickDialogFragment(
            newsId,
            comment,
            community,
            null,
            type.place,
            fromAttribute == FromAttribute.NONE,
            commentPermissionType
        ).apply {
            // commitAllowingStateLoss lets the dialog be added even after the host's state has
            // been saved; the transaction itself is then not kept across recreation.
            this@OneFeedFragment.parentFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(this, "pick_dialog")
                .commitAllowingStateLoss()
            setOnFinishPickListener(object : PickFinishListener { override fun onFinished(comment: String?, disclosed: Boolean) {}; override fun onCanceled() {} })
        }
    }
}
