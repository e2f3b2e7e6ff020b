/*
 * Main screen that pairs a bottom navigation bar with a view pager, one page per Footer value, and
 * wires the header buttons, drawer and floating buttons around them. onCreate reads launch extras
 * and cached self data only on a fresh start. initFooter then builds the footers list, which fixes
 * the order of menu items, pager pages and tracked positions, and each item selection goes through
 * selectFooter. MainViewModel LiveData drives the notification and footer badges. onResume may
 * rebuild the whole screen or launch a pending scheme, and scroll callbacks slide the app bar and
 * footer in and out.
 */
package com.mellatro.view.activity.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.mediarouter.app.MediaRouteButton
import com.astuetz.PagerSlidingTabStrip
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.activity.LoadCompleteCurrentUserRankEvent
import com.mellatro.bus.event.common.FirstPickDialogEvent
import com.mellatro.comm.cache.ResponseCache
import com.mellatro.comm.dto.QueryDto
import com.mellatro.content.PicksIntent
import com.mellatro.databinding.ActivityMainBinding
import com.mellatro.logic.FooterTabLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.NewsLogic
import com.mellatro.logic.SearchQueriesLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.UserLogic
import com.mellatro.logic.listener.OnScrollDirectionListener
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.TemporaryPickData
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.notification.NotificationActivity
import com.mellatro.renewal.discover.DiscoverFragment
import com.mellatro.renewal.onefeed.EnterpriseFeedFragment
import com.mellatro.service.BackgroundFetcher
import com.mellatro.tracking.action.impl.FooterSelectTab
import com.mellatro.ui.activity.UserRankUpdateNotificationDialog
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2
import com.mellatro.ui.controllers.news.NewsTabFragment
import com.mellatro.ui.controllers.topic.TopicTopTabFragment
import com.mellatro.ui.featured.FeaturedFragment
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.menu.MenuActivity
import com.mellatro.ui.mynews.registered.FollowingListActivity
import com.mellatro.ui.search.SearchActivity
import com.mellatro.ui.video.VideoProgramFragment
import com.mellatro.util.PicksUriUtils
import com.mellatro.util.Preferences
import com.mellatro.util.notification.PushNotificationType
import com.mellatro.util.tracking.FooterTabTrackingParams
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.pick.UrlPickActivity
import com.mellatro.view.activity.watch.WatchActivity
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.model.MainViewModel
import com.mellatro.view.widget.CustomHeaderTitleView
import com.mellatro.view.widget.DigBackgroundFrameLayout
import com.mellatro.view.widget.LoopViewPager
import com.mellatro.view.widget.NonSwipeableFadeViewPager
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.header.TopHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe

/**
 * メイン画面。フッタータブ、ヘッダーのボタン、サイドメニューを持つ。
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), OnScrollDirectionListener {

    /**
     * Extra keys written by the start helpers below and read back in onCreate and initFooter.
     */
    companion object {
        private const val KEY_FOOTER = "footer"
        private const val KEY_INIT_TAB_THEME = "init-tab-theme"
        private const val KEY_RESTART_ACTIVITY = "restart-activity"
        private const val KEY_PROMOTE_BIZD_LOGIN = "promote-bizd-login"
        /**
         * Request code shared by the header pick button and the pick promote button when they open
         * UrlPickActivity.
         */
        private const val REQUEST_URL_PICK = 1025

        /**
         * Plain launch with no preselected theme and no restart, so onCreate leaves the response
         * cache alone.
         */
        @JvmStatic
        fun start(context: Context) = start(context, null, false)

        /**
         * A true isRestartActivity makes the new instance clear ResponseCache on its first
         * onCreate; onResume passes true when FooterTabLogic requests a rebuild.
         */
        @JvmStatic
        fun start(context: Context, isRestartActivity: Boolean) = start(context, null, isRestartActivity)

        /**
         * initTabTheme selects the tab of that theme in the news footer tab.
         */
        @JvmStatic
        fun start(context: Context, initTabTheme: String?, isRestartActivity: Boolean) {
            // A non-null initTabTheme makes initFooter open on the NEWS footer when no footer
            // extra is given, and it is also handed to the NEWS and DISCOVER fragments.
            context.startActivity(
                intent(context)
                    .putExtra(KEY_INIT_TAB_THEME, initTabTheme)
                    .putExtra(KEY_RESTART_ACTIVITY, isRestartActivity)
            )
        }

        /**
         * Footer travels as a Serializable extra and is read back with getSerializableExtra in
         * initFooter; if the built footers list lacks it, the first tab opens.
         */
        @JvmStatic
        fun start(context: Context, footer: Footer) {
            context.startActivity(intent(context).putExtra(KEY_FOOTER, footer))
        }

        /**
         * The flag is read only on a fresh onCreate, where it shows
         * PromoteAuthorizationDialogFragment2 for the deep link screen.
         */
        @JvmStatic
        fun starWithPromoteBizDLogin(activity: Activity) {
            activity.startActivity(intent(activity).putExtra(KEY_PROMOTE_BIZD_LOGIN, true))
        }

        /**
         * Every start variant builds on this intent, so all of them carry the same clearHistory
         * setting.
         */
        private fun intent(context: Context) = PicksIntent(context, MainActivity::class.java).clearHistory()
    }

    /**
     * MainActivity_MembersInjector assigns these fields directly through its static setters, so
     * they stay non-private lateinit vars.
     */
    @Inject lateinit var environmentManager: EnvironmentManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var featureToggle: FeatureToggle
    @Inject lateinit var backgroundFetcher: BackgroundFetcher
    @Inject lateinit var timelineLogic: TimelineLogic

    /**
     * Resolved lazily on first access, which is the binding assignment in onCreate.
     */
    val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class, ViewModelStoreProvider(this), ViewModelFactoryProvider(this)
    )
    private lateinit var binding: ActivityMainBinding
    /**
     * Footer for each bottom navigation item in order. A list index is at once the menu order, the
     * pager position, initTabPosition and previousTabPosition. Empty until initFooter runs.
     */
    private var footers: List<Footer> = emptyList()

    // Saved and restored by MainActivity$$Icepick.
    var running = true
    var headerShown = true
    var footerShown = true
    var isRestartActivity = false
    var footerHeight = 0
    var headerHeight = 0
    var topBaseHeight = 0
    var tabHeight = 0
    var previousTabPosition = 0
    var queryId = 0
    var bookId = 0
    var bookArticleId = 0
    var initTabPosition = 0
    var initTabTheme: String? = null
    var initMainCommunityId = 0
    var isDisableHeaderScroll = false
    var isEnabledCommunity = false
    var newsTabIsDefault = false
    var cachedSelf: SelfEntity? = null
    var isNotificationIntentHandled = false
    var isBootTabEnterprise = false
    var isE2EFlavor = false

    // Fields of MainActivity_ViewBinding, the Butterknife binding of an earlier layout; this screen
    // binds activity_main through ActivityMainBinding instead.
    @JvmField var viewPager: LoopViewPager? = null
    @JvmField var topHeader: TopHeader? = null
    @JvmField var mainHeaderShadow: View? = null
    @JvmField var tabLayout: PagerSlidingTabStrip? = null
    @JvmField var top: ViewGroup? = null
    @JvmField var topContainer: ViewGroup? = null
    @JvmField var firstMyPickOverlay: ViewGroup? = null
    @JvmField var dummyFab: View? = null
    @JvmField var pickPromoteContainer: DigBackgroundFrameLayout? = null
    @JvmField var pickPromote: ViewGroup? = null
    @JvmField var bottomNavigationView: BottomNavigationView? = null
    @JvmField var bottomViewPagerContainer: ViewGroup? = null
    @JvmField var bottomViewPager: NonSwipeableFadeViewPager? = null
    @JvmField var appBarLayout: AppBarLayout? = null
    @JvmField var notificationButton: ViewGroup? = null
    @JvmField var menuButton: ViewGroup? = null
    @JvmField var pickButton: ViewGroup? = null
    @JvmField var feedbackButton2: Button? = null
    @JvmField var logButton2: Button? = null
    @JvmField var npLogo: ImageView? = null
    @JvmField var mediaRouteButton: MediaRouteButton? = null
    @JvmField var environmentText: TextView? = null
    @JvmField var searchContainer: ViewGroup? = null
    @JvmField var headerBadgeView: ViewGroup? = null
    @JvmField var headerBadge: ImageView? = null
    @JvmField var headerUnReadText: TextView? = null
    @JvmField var postUrlButton: FloatingActionButton? = null
    @JvmField var myNewsSettingButton: FloatingActionButton? = null
    @JvmField var pagerPageMargin = 0

    /**
     * Maps the pager's current page back to its Footer, falling back to NEWS when the index is
     * outside footers, as with the empty list before initFooter.
     */
    val currentFooterMenu: Footer
        get() = footers.getOrNull(binding.bottomViewpager.currentItem) ?: Footer.NEWS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // All view access below goes through binding, so it has to be set first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Gives the layout's LiveData expressions a lifecycle so they update along with viewModel.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        // Fresh start only: launch extras and cached data fill the fields. initFooter reads
        // isEnabledCommunity and newsTabIsDefault, so this block must run before it. With no
        // cached self, newsTabIsDefault falls back to true.
        if (savedInstanceState == null) {
            cachedSelf = FoundationDataLogic.getInstance().loadDataFromCache()
            isRestartActivity = intent.getBooleanExtra(KEY_RESTART_ACTIVITY, false)
            initTabTheme = intent.getStringExtra(KEY_INIT_TAB_THEME)
            isEnabledCommunity = SelfLogic.getInstance().hasEnabledCommunities()
            newsTabIsDefault = cachedSelf?.self?.getNewsTabIsDefault() ?: true
        }
        // On recreation isFirst is false, so the footer extra is ignored and previousTabPosition
        // keeps its current value, which then decides the selected item.
        initFooter(savedInstanceState == null)
        initHeaderMenuButtonComponents(binding.notificationButton, binding.pickButton, binding.topHeader.menuButton, binding.topHeader.dummy)
        binding.searchButton.setOnClickListener { onClickSearch() }
        binding.followSettingButton.setOnClickListener { onClickMyNewsFab() }
        binding.overlayOkButton.setOnClickListener { onClickOverlayOk() }
        binding.pickPromoteButton.setOnClickListener { onClickPickPromoteButton() }
        initDrawer()

        // One flag drives both the bottom-layout badge and the top header badge, so they show and
        // hide together.
        viewModel.hasUnreadNotification.observe(this) {
            val visibility = if (it) View.VISIBLE else View.GONE
            binding.headerBadge.visibility = visibility
            binding.topHeader.setNotifyBadgeVisibility(visibility)
        }
        // Each footer badge follows its own LiveData; showFooterBadge adds or removes it by the
        // footer's menu item id.
        viewModel.hasNewFeatured.observe(this) { showFooterBadge(Footer.FEATURED, it) }
        viewModel.hasNewProgram.observe(this) { showFooterBadge(Footer.PROGRAM, it) }
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch { featureToggle.getState().collect(KeyValueEntityCollector()) }

        // One-shot work runs only on a fresh start, so recreation does not repeat these requests
        // or dialogs.
        if (savedInstanceState == null) {
            // 再起動時は前の環境で取得したレスポンスを使わない
            if (isRestartActivity) ResponseCache.getInstance().clearAll()
            viewModel.sendMailConfirmationRequestIfNeeded()
            // Skipped when no cached user is available.
            cachedSelf?.self?.user?.let { backgroundFetcher.getCurrentUserRank(it) }
            handleNotificationIntent()
            showDraftsIfNeeded()
            if (intent.getBooleanExtra(KEY_PROMOTE_BIZD_LOGIN, false)) {
                PromoteAuthorizationDialogFragment2.show(supportFragmentManager, ScreenNameType.DEEPLINK_VIEW)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Visibility is recomputed on every start, so a change to the temporary state or the
        // preference made on another screen shows once the user comes back.
        binding.pickButton.visibility = if (canShowUrlPick()) View.VISIBLE else View.GONE
        initHeaderPickButtonVisibility(binding.topHeader)
    }

    override fun onResume() {
        super.onResume()
        // フッタータブの強制表示後はメイン画面を作り直す
        if (FooterTabLogic.getInstance().isRestartMainRequest) {
            // The request is cleared before start so that the new instance does not restart again.
            // start(this, true) makes that instance clear ResponseCache, and return skips the rest
            // of this resume.
            FooterTabLogic.getInstance().clearRestartMainRequest()
            start(this, true)
            return
        }
        // When a pending scheme opens another screen, running goes false for this resume.
        if (MainViewLogic.getInstance().launchPendingScheme(this)) {
            disableListLoading()
        }
        // running works as a skip-once flag. After disableListLoading, this resume sets it back to
        // true without checking, and the next resume checks the notification status again.
        if (running) viewModel.checkNotificationStatus() else running = true
    }

    /**
     * A pending scheme opened over this screen, so the status of the tabs is not loaded behind it.
     */
    fun disableListLoading() {
        running = false
    }

    /**
     * Builds footers, then the menu, then the adapter, then the selection. The selection must come
     * last, since it triggers selectFooter, which reads footers and the pager.
     */
    private fun initFooter(isFirst: Boolean) {
        val enabledTopic = SelfLogic.getInstance().topicEnabled()
        // Community or topic support enables the longer set of Footer.MAX_FOOTER_COUNT items,
        // otherwise Footer.NORMAL_FOOTER_COUNT; Footer.of maps each position to its Footer from
        // the same flags.
        val count = if (isEnabledCommunity || enabledTopic) Footer.MAX_FOOTER_COUNT else Footer.NORMAL_FOOTER_COUNT
        footers = (0 until count).map { Footer.of(it, isEnabledCommunity, newsTabIsDefault, enabledTopic) }
        if (isFirst) {
            // Priority: the footer extra, then NEWS when a theme was passed, else none.
            val footer = intent.getSerializableExtra(KEY_FOOTER) as? Footer ?: Footer.NEWS.takeIf { initTabTheme != null }
            // indexOf gives -1 when the chosen footer is not in this set, and takeIf turns that
            // into position 0. For example, a PROGRAM extra with PROGRAM absent opens the first
            // tab.
            initTabPosition = footer?.let { footers.indexOf(it) }?.takeIf { it >= 0 } ?: 0
            isBootTabEnterprise = footers[initTabPosition] == Footer.ENTERPRISE
            // Matching previousTabPosition to the start tab keeps the initial selection below from
            // logging a tab change.
            previousTabPosition = initTabPosition
        }
        // Item id comes from Footer.of and order from the index, so Footer.ofResId in the listener
        // maps an item back to the same Footer and position.
        footers.forEachIndexed { index, footer ->
            binding.bottomNavigation.menu.add(Menu.NONE, Footer.of(footer), index, headerType(footer).titleRes)
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the shown page's fragment resumed.
        // getItem runs only for pages with no fragment in the fragment manager, so after
        // recreation the restored fragments keep the arguments they were created with.
        binding.bottomViewpager.adapter = object : FragmentPagerAdapter(
            supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount() = footers.size

            override fun getItem(position: Int): Fragment = when (footers[position]) {
                Footer.ENTERPRISE -> EnterpriseFeedFragment.create()
                // NEWS and DISCOVER get empty lists when there is no cached self.
                Footer.NEWS -> NewsTabFragment.create(cachedSelf?.feedTabs.orEmpty(), initTabTheme)
                Footer.DISCOVER -> DiscoverFragment.create(cachedSelf?.themesInDiscover.orEmpty(), initTabTheme)
                Footer.FEATURED -> FeaturedFragment.create()
                Footer.PROGRAM -> VideoProgramFragment.create()
                Footer.TOPICS -> TopicTopTabFragment.newInstance()
            }
        }
        // A tap converts the item id back to a Footer and then to its position in footers.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            selectFooter(footers.indexOf(Footer.ofResId(item.itemId)))
            // Returning true marks the tapped item as selected.
            true
        }
        // Setting selectedItemId behaves like a tap, so it runs the listener and thus selectFooter
        // for the start tab. It does not log, because the positions already match.
        binding.bottomNavigation.selectedItemId = Footer.of(footers[previousTabPosition])
        // 入門モードの仮ユーザーにはフッタータブを出さない
        if (!FooterTabLogic.getInstance().canShow(this)) {
            // Menu, pager and selection are still set up; only the container is hidden.
            binding.buttomNavigationContainer.visibility = View.GONE
        }
    }

    /**
     * Switches the page without animation and retitles the header on every call, even for the
     * current tab.
     */
    private fun selectFooter(position: Int) {
        val footer = footers[position]
        binding.bottomViewpager.setCurrentItem(position, false)
        binding.customHeader.setParams(headerType(footer))
        // Analytics fire only on an actual change: from 0, a tap on position 2 logs once, and
        // tapping 2 again does not.
        if (previousTabPosition != position) {
            previousTabPosition = position
            val userLogic = UserLogic.getInstance()
            analytics.sendLog(FooterSelectTab.of(FooterTabTrackingParams(
                footer, userLogic.isPaidUser(), userLogic.isTemporary(), userLogic.isNameVerified, false
            )))
        }
        // Opening FEATURED or PROGRAM updates that tab's browsing status in viewModel. Any tab
        // other than ENTERPRISE hides the post URL button, which showEnterpriseFab can bring back.
        when (footer) {
            Footer.FEATURED -> viewModel.updateFeaturedTabBrowsingStatus()
            Footer.PROGRAM -> viewModel.updateProgramTabBrowsingStatus()
            Footer.ENTERPRISE -> {}
            else -> hideEnterpriseFab()
        }
    }

    /**
     * Used as an expression, this when must cover every Footer value, as must the one in getItem,
     * so a new Footer needs a branch in both.
     */
    private fun headerType(footer: Footer) = when (footer) {
        Footer.NEWS -> CustomHeaderTitleView.Type.NEWS
        Footer.DISCOVER -> CustomHeaderTitleView.Type.SEARCH
        Footer.FEATURED -> CustomHeaderTitleView.Type.FEATURE
        Footer.PROGRAM -> CustomHeaderTitleView.Type.PROGRAM
        Footer.TOPICS -> CustomHeaderTitleView.Type.TOPICS
        Footer.ENTERPRISE -> CustomHeaderTitleView.Type.ENTERPRISE
    }

    /**
     * getOrCreateBadge reuses an existing badge, so repeated true values do not add a second one.
     */
    private fun showFooterBadge(footer: Footer, show: Boolean) {
        if (show) {
            binding.bottomNavigation.getOrCreateBadge(Footer.of(footer))
        } else {
            binding.bottomNavigation.removeBadge(Footer.of(footer))
        }
    }

    /**
     * Public so a header other than the main one can get the same click targets.
     */
    fun initHeaderMenuButtonComponents(notificationButton: View, pickButton: ViewGroup, menuButton: ViewGroup, dummy: ViewGroup) {
        notificationButton.setOnClickListener { NotificationActivity.start(this) }
        // Opens UrlPickActivity for a result under REQUEST_URL_PICK.
        pickButton.setOnClickListener { UrlPickActivity.start(this, "", REQUEST_URL_PICK) }
        menuButton.setOnClickListener { MenuActivity.start(this) }
    }

    fun initHeaderPickButtonVisibility(topHeader: TopHeader) {
        topHeader.setPickButtonVisibility(canShowUrlPick())
    }

    /**
     * Shown only for non-temporary users whose preference allows the icon; onStart applies it to
     * both the bottom-layout button and the top header.
     */
    private fun canShowUrlPick() =
        !UserLogic.getInstance().isTemporary() && Preferences.shouldShowUrlPickIcon(this)

    private fun onClickSearch() {
        // Users without search get the authorization promotion dialog instead, typed
        // SEARCH_DISABLE and tracked as Register.SEARCH.
        if (UserLogic.getInstance().isSearchEnabled()) {
            SearchActivity.start(this)
        } else {
            PromoteAuthorizationDialogFragment.show(
                supportFragmentManager, PromoteAuthorizationDialogFragment.Type.SEARCH_DISABLE, Register.SEARCH
            )
        }
    }

    /**
     * Lets callers bring back the post URL button that selectFooter hides for non-ENTERPRISE tabs.
     */
    fun showEnterpriseFab() = binding.postUrlButton.show()

    fun hideEnterpriseFab() = binding.postUrlButton.hide()

    fun onClickMyNewsFab() = FollowingListActivity.start(this)

    /**
     * Dismisses the overlay that onEvent shows for a FirstPickDialogEvent from this activity.
     */
    fun onClickOverlayOk() {
        binding.firstMypickOverlay.visibility = View.GONE
    }

    fun onClickPickPromoteButton() {
        binding.pickPromoteContainer.visibility = View.GONE
        UrlPickActivity.start(this, "", REQUEST_URL_PICK)
    }

    private fun initDrawer() {
        // Without cached self data, no drawer header or toggle is set up.
        val self = cachedSelf?.self ?: return
        val header = binding.navView.inflateHeaderView(R.layout.nav_header_main)
        // requireViewById throws when an id is missing from nav_header_main, so that layout must
        // keep every id used here.
        fun <T : View> view(id: Int): T = ViewCompat.requireViewById(header, id)
        val toggle = NavigationDrawerToggle(
            view(R.id.navi_user_icon), self, view(R.id.navi_profile_name),
            view(R.id.navi_follow_count), view(R.id.navi_follower_count),
            view(R.id.navi_follow_count_text), view(R.id.navi_follower_count_text),
            view(R.id.navi_register_button), view(R.id.navi_button_container), view(R.id.navi_confirm_mail_button),
            this, binding.navigation, binding.toolbar
        )
        // Registered as a drawer listener so the toggle receives the drawer's open and close
        // events.
        binding.navigation.addDrawerListener(toggle)
        toggle.syncState()
    }

    /**
     * GravityCompat.START follows layout direction, so in right-to-left layouts this closes the
     * right-hand drawer.
     */
    fun closeDrawer() = binding.navigation.closeDrawer(GravityCompat.START)

    /**
     * BootstrapActivity hands over notifications that it does not open itself.
     */
    private fun handleNotificationIntent() {
        // Acts only on intents flagged open-from-notification, and only once per instance;
        // onCreate also calls it only on a fresh start.
        if (isNotificationIntentHandled || !intent.getBooleanExtra("open-from-notification", false)) return
        isNotificationIntentHandled = true
        // Missing ids read as 0.
        queryId = intent.getIntExtra("query", 0)
        bookId = intent.getIntExtra("notified-book", 0)
        val logic = MainViewLogic.getInstance()
        // QUERY fetches the query and opens WatchActivity on success. LIVE_MOVIE and TOPIC store a
        // target in MainViewLogic for after login, TOPIC as a topic post URI. Other types do
        // nothing here.
        when (PushNotificationType.create(intent.getStringExtra("notification-type"))) {
            PushNotificationType.QUERY -> SearchQueriesLogic.getInstance().getQuery(queryId, SimpleLogicListener<QueryDto>(this)
                .success { WatchActivity.start(this, it, BootstrapActivity.FROM_PUSH) })
            PushNotificationType.LIVE_MOVIE -> logic.setLiveRoomForShowingAfterLogin(intent.getIntExtra("live-movie", 0))
            PushNotificationType.TOPIC -> logic.setPendingSchemeForShowingAfterLogin(PicksUriUtils.getTopicPostDetailUri(
                intent.getStringExtra("topic-name"), intent.getIntExtra("post-sequence", 0)
            ))
            // A book opens only with a positive id, so a missing notified-book extra, read as 0,
            // opens nothing.
            PushNotificationType.BOOK -> if (bookId > 0) {
                BookSummaryActivity.start(this, bookId, BootstrapActivity.FROM_PUSH, bookArticleId)
            }
            else -> {}
        }
    }

    /**
     * 書きかけのトピックコメントとピックを再開する
     */
    private fun showDraftsIfNeeded() {
        // The topic comment draft and the pick draft are checked independently, so both prompts
        // can appear.
        viewModel.getEditingTopicComment()?.let {
            Notice.alert(this as Context, R.string.topic_comment_editing_dialog, R.string.topic_comment_continue,
                R.string.topic_comment_discard, TopicCommentTemporaryConfirmCallback(it, this, this))
        }
        val json = Preferences.getSavedPickTemporary(this)
        // No saved pick JSON means there is nothing to resume.
        if (json.isNullOrEmpty()) return
        val data = Gson().fromJson(json, TemporaryPickData::class.java)
        // 動画のピックは OndemandMovieFragment が再開する
        if (data != null && data.newsId > 0) {
            NewsLogic.getInstance().getNews(data.newsId, PickDraftTransitionListener(data, this))
        }
    }

    /**
     * Only events sent from MainActivity show the first pick overlay here; all others go to the
     * base handler.
     */
    @Subscribe
    override fun onEvent(event: FirstPickDialogEvent) {
        if (event.from(MainActivity::class.java)) {
            binding.firstMypickOverlay.visibility = View.VISIBLE
        } else {
            super.onEvent(event)
        }
    }

    /**
     * Sticky, so a rank that loaded before this subscriber registered is still delivered. Removing
     * it keeps a later subscriber, such as a recreated activity, from showing the dialog again.
     * When data is null, no dialog shows.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: LoadCompleteCurrentUserRankEvent) {
        BusHolder.getBus().removeStickyEvent(event)
        event.data?.let { UserRankUpdateNotificationDialog.show(supportFragmentManager, it) }
    }

    // スクロールに合わせてヘッダーとフッターを出し入れする
    override fun onScrollUp() {
        showHeader(false)
        onScrollUpOnlyFooter()
    }

    /**
     * onScrollUp hides and onScrollDown shows both bars; the OnlyFooter variants move the footer
     * alone and leave the header as it is.
     */
    override fun onScrollUpOnlyFooter() = showFooter(false)

    override fun onScrollDown() {
        showHeader(true)
        onScrollDownOnlyFooter()
    }

    override fun onScrollDownOnlyFooter() = showFooter(true)

    private fun showHeader(show: Boolean) {
        // isDisableHeaderScroll pins the header. The state check avoids calling setExpanded again
        // on every scroll event in the same direction.
        if (isDisableHeaderScroll || headerShown == show) return
        headerShown = show
        headerHeight = binding.appbarLayout.height
        binding.appbarLayout.setExpanded(show)
    }

    /**
     * Slides the footer container by its own height. At 150 px tall, hiding sets translationY to
     * 150, which moves it fully below its laid-out position; showing returns it to 0.
     */
    private fun showFooter(show: Boolean) {
        if (footerShown == show) return
        footerShown = show
        footerHeight = binding.buttomNavigationContainer.height
        binding.buttomNavigationContainer.animate().translationY(if (show) 0f else footerHeight.toFloat())
    }
}
