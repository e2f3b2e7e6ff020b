/*
 * Hosts the enterprise feed: a tabbed ViewPager of community tabs read from the cached SelfEntity,
 * with the top header, status bar and post-URL button recoloured to the selected tab's community
 * brand. onViewCreated wires the header menu and the pager, then loadViewList feeds refreshPager,
 * which sets the adapter, restores the saved tab from ActiveTabPositionHolder and styles the
 * header. Page selection re-runs the styling helpers and stores the new tab id, while idle scroll
 * states log tab opens through setLog. The activity-scoped EnterpriseFeedViewModel holds the
 * current tab list, the previous tab position and the unread-notification state, so these outlive
 * this fragment's view.
 */
package com.mellatro.renewal.onefeed

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentEnterpriseFeedBinding
import com.mellatro.logic.FooterTabLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.notification.NotificationActivity
import com.mellatro.renewal.onefeed.viewmodel.EnterpriseFeedViewModel
import com.mellatro.tracking.action.impl.EnterpriseViewOpen
import com.mellatro.ui.community.urlpost.UrlPostActivity
import com.mellatro.util.ActiveTabPositionHolder
import com.mellatro.util.ColorUtil
import com.mellatro.util.bubbleView.BubbleViewUtils
import com.mellatro.util.bubbleView.UnreadCategoryType
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.adapter.main.CategoriesTabAdapter
import com.mellatro.view.adapter.main.EnterpriseTabAdapter
import com.mellatro.view.fragment.MainTabFragment
import com.mellatro.view.fragment.news.Feed
import com.mellatro.view.notification.TopNotificationView
import com.mellatro.view.widget.header.TopHeader
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnterpriseFeedFragment : Hilt_EnterpriseFeedFragment() {

    /**
     * Injected pager adapter; it is cast to CategoriesTabAdapter wherever the static helpers are
     * called, so the injected instance must be one.
     */
    @Inject
    lateinit var adapter: EnterpriseTabAdapter

    /**
     * Scoped to the activity, so currentTabList, previousTabPosition and toArticleViewPage survive
     * view recreation and are shared with anything else using this activity's store.
     */
    private val viewModel: EnterpriseFeedViewModel by activityViewModels()
    /**
     * Lazy cast; the first access throws if the host is not MainActivity or the fragment is not
     * attached.
     */
    private val mainActivity by lazy { requireActivity() as MainActivity }
    /**
     * Resolved once on first use in refreshPager and reused for every later pager rebuild.
     */
    private val pagerPageMargin by lazy {
        requireContext().resources.getDimensionPixelSize(R.dimen.pager_page_margin)
    }
    lateinit var binding: FragmentEnterpriseFeedBinding

    companion object {
        /**
         * The tab strip is put in expanded mode when there are at most this many tabs.
         */
        private const val TAB_COUNT_FOR_THREE = 3

        @JvmStatic
        fun create(): EnterpriseFeedFragment {
            return EnterpriseFeedFragment()
        }

        @JvmStatic
        fun submittableTab(position: Int, adapter: CategoriesTabAdapter): Boolean {
            return adapter.getTab(position).submittable
        }

        @JvmStatic
        fun initPostUrlButton(position: Int, adapter: CategoriesTabAdapter, activity: MainActivity) {
            initPostUrlButton(adapter.getTab(position), activity)
        }

        @JvmStatic
        fun initPostUrlButton(tab: TabEntity, activity: MainActivity) {
            // Nullable lookup in the activity's view hierarchy: when the button is absent, every
            // call on it below is skipped, though the colours are still computed.
            val postUrlButton: FloatingActionButton? = activity.findViewById(R.id.postUrlButton)
            // Two state rows, enabled then pressed, paired by index with the two colours in the
            // list built below.
            val states = arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf(android.R.attr.state_pressed))
            val brandBackgroundColor = tab.community?.brandBackgroundColor
            val community = tab.community
            // A tab with no community passes null here and gets the white default from parseHex.
            val backgroundColor = ColorUtil.parseHex(brandBackgroundColor, Color.WHITE)
            val hsv = FloatArray(3)
            Color.colorToHSV(backgroundColor, hsv)
            // Scales the HSV value (brightness) by 1.2, so 0.5 becomes 0.6; the result is the
            // second colour of the state list.
            hsv[2] *= 1.2f // value component
            val darkerBackgroundColor = Color.HSVToColor(hsv)
            val backgroundColorStateList =
                ColorStateList(states, intArrayOf(backgroundColor, darkerBackgroundColor))
            postUrlButton?.setBackgroundTintList(backgroundColorStateList)
            postUrlButton?.setImageTintList(backgroundColorStateList)
            // Icon colour is the community's text colour, or white when the tab has no community.
            val iconTintColor = community?.let { CommunityDto.convertFromEntity(it).textColor } ?: Color.WHITE
            postUrlButton?.setColorFilter(iconTintColor)
            postUrlButton?.setOnClickListener {
                val community = CommunityDto.convertFromEntity(community!!)
                UrlPostActivity.start(activity, community, "communityNews")
            }
        }

        @JvmStatic
        fun setEnterpriseStatusBarColor(position: Int, adapter: CategoriesTabAdapter, activity: Activity) {
            val tab = adapter.getTab(position)
            // Clearing translucent status and enabling system-bar background drawing lets the
            // window paint its own status bar colour, which applyColor sets later.
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            val statusBarTextColor: Int =
                tab.community?.let { CommunityDto.convertFromEntity(it).textColor } ?: Color.WHITE
            var decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            // White text resets all visibility flags to 0, dropping the light-status-bar flag; any
            // other text colour keeps the existing flags and adds SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            // for dark status icons.
            decorView.setSystemUiVisibility(
                if (statusBarTextColor == Color.WHITE) 0 else flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            )
        }

        @JvmStatic
        fun updateTopHeader(position: Int, adapter: CategoriesTabAdapter, activity: Activity, topHeader: TopHeader, toolbar: Toolbar) {
            // Defaults for a tab without a community: white icons, no logo, black background.
            val tab = adapter.getTab(position)
            var iconColor = activity.resources.getColor(R.color.White)
            var logoImage: String? = null
            var backgroundColor = Color.BLACK

            // Each value falls back separately: the background defaults to black, and the icon
            // colour keeps the white it started with.
            tab.community?.let { community ->
                logoImage = community.brandImage
                backgroundColor = ColorUtil.parseHex(community.brandBackgroundColor, Color.BLACK)
                iconColor = ColorUtil.parseHex(
                    CommunityDto.convertFromEntity(community).tabColors.icon,
                    iconColor
                )
            }
            topHeader.setIconColor(iconColor)
            topHeader.setBackgroundColor(backgroundColor)
            topHeader.setLogoImage(logoImage)
            topHeader.clearSearchHeader()
            toolbar.setBackgroundColor(backgroundColor)
            setEnterpriseStatusBarColor(position,adapter,activity)
        }

        @JvmStatic
        fun getSelectedSaveTabPosition(adapter: CategoriesTabAdapter, activity: Activity): Int {
            adapter.indexOf(ActiveTabPositionHolder.getInstance().getCurrentId(activity)).let { position ->
                return if (position == -1) {
                    0
                } else {
                    position
                }
            }
        }
    }

    /**
     * Instance shortcut to the static lookup using this fragment's adapter and host activity.
     */
    fun getSelectedSaveTabPosition(): Int {
        return getSelectedSaveTabPosition(adapter as CategoriesTabAdapter, requireActivity() as Activity)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching; the returned root is added to the container by the fragment
        // machinery.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_enterprise_feed,
            container,
            false
        )
        binding.let {
            // Uses the view lifecycle so that layout bindings to viewModel LiveData stop when the
            // view is destroyed.
            it.lifecycleOwner = viewLifecycleOwner
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeaderMenuComponents()
        initPagerComponents()
        viewModel.checkHeaderNotificationEmphasisStatus()
        // Bubble and badge observers are registered only when the app booted on this tab;
        // otherwise the bubbles start hidden.
        if (mainActivity.isBootTabEnterprise) {
            initHeader()
        } else {
            goneBubble()
        }
        // The tab strip reports the background colour it draws, which applyColor copies onto the
        // status bar, header and toolbar.
        binding.enterpriseTabContainer.setOnDrawListener { bgColor ->
            applyColor(bgColor)
        }
    }

    private fun initHeader() {
        viewModel.unreadNotification.observe(viewLifecycleOwner, {
            if (it) {
                binding.topHeader.setNotifyBadgeVisibility(View.VISIBLE)
            } else {
                binding.topHeader.setNotifyBadgeVisibility(View.GONE)
            }
        })
        binding.appbarLayout.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener{
            override fun onOffsetChanged(
                appBarLayout: AppBarLayout,
                verticalOffset: Int
            ) {
                // An offset of 0 means the app bar is fully expanded; any scroll away from it
                // fades both bubbles out.
                if (verticalOffset == 0) return
                BubbleViewUtils.fadeOut(binding.singleBubbleLinearLayout)
                BubbleViewUtils.fadeOut(binding.doubleBubbleLinearLayout)
            }
        })

        // Each unread-category update re-renders the bubbles through showBubble.
        viewModel.unreadCategoryType.observe(viewLifecycleOwner) {
            showBubble(it)
        }

        binding.singleBubbleLinearLayout.setOnClickListener {
            toNotificationActivity()
        }
        binding.doubleBubbleLinearLayout.setOnClickListener {
            toNotificationActivity()
        }
    }

    private fun toNotificationActivity() {
        goneBubble()
        val activity = mainActivity as AppCompatActivity
        NotificationActivity.start(activity)
    }

    private fun goneBubble() {
        binding.singleBubbleLinearLayout.visibility = View.GONE
        binding.doubleBubbleLinearLayout.visibility = View.GONE
    }

    /**
     * Shows at most one of the two bubble layouts: single for LIKE or FOLLOW, double for BOTH,
     * neither for NONE.
     */
    private fun showBubble(type: UnreadCategoryType) {
        val toolbarHeight = binding.toolbar.height

        // Top padding equal to the toolbar height, read at call time, places the bubble content
        // below the toolbar.
        binding.singleBubbleLinearLayout.setPadding(0, toolbarHeight, 4, 0)
        binding.doubleBubbleLinearLayout.setPadding(0, toolbarHeight, 4, 0)
        when (type) {
            is UnreadCategoryType.NONE -> {
                goneBubble()
            }
            is UnreadCategoryType.LIKE -> {
                binding.singleBubbleLikeText.text = type.count.toString()
                binding.singleBubbleLikeContainer.visibility = View.VISIBLE
                binding.singleBubbleFollowContainer.visibility = View.GONE
                binding.singleBubbleLinearLayout.visibility = View.VISIBLE
                binding.doubleBubbleLinearLayout.visibility = View.GONE
            }
            is UnreadCategoryType.FOLLOW -> {
                binding.singleBubbleFollowText.text = type.count.toString()
                binding.singleBubbleLikeContainer.visibility = View.GONE
                binding.singleBubbleFollowContainer.visibility = View.VISIBLE
                binding.singleBubbleLinearLayout.visibility = View.VISIBLE
                binding.doubleBubbleLinearLayout.visibility = View.GONE
            }
            is UnreadCategoryType.BOTH -> {
                binding.doubleBubbleLikeText.text = type.likeCount.toString()
                binding.doubleBubbleFollowText.text = type.followCount.toString()
                binding.singleBubbleLinearLayout.visibility = View.GONE
                binding.doubleBubbleLinearLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun applyColor(bgColor: Int) {
        requireActivity().window.statusBarColor = bgColor
        binding.topHeader.setBackgroundColor(bgColor)
        binding.toolbar.setBackgroundColor(bgColor)
    }

    /**
     * Refreshes the badge, logs a view-open event, reloads tabs if the cached tab count changed,
     * and schedules the bubble fade-out.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkHeaderNotificationBadgeStatus()
        val analytics: Analytics = MellaTroApplication.getInstance().analytics
        analytics.sendLog(EnterpriseViewOpen())

        // Returning from an article skips the tab-open log once; the flag is cleared right after,
        // so the next resume logs again.
        if (!viewModel.toArticleViewPage) {
            setLog(getTabIndex())
        }
        viewModel.toArticleViewPage = false
        // Reloads with needTabRefresh so refreshPager moves back to the tab id that was being
        // viewed.
        if (isTabListChanged)
            loadViewList(true)

        if (mainActivity.isBootTabEnterprise) {
            // Bubbles fade out 10 seconds after each resume when booted on this tab.
            Handler(Looper.getMainLooper()).postDelayed({
                BubbleViewUtils.fadeOut(binding.singleBubbleLinearLayout)
                BubbleViewUtils.fadeOut(binding.doubleBubbleLinearLayout)
            }, 10000)
        } else {
            goneBubble()
        }
    }

    override fun onStart() {
        super.onStart()
        mainActivity.initHeaderPickButtonVisibility(binding.topHeader)
    }

    /**
     * Hides both bubbles whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        goneBubble()
    }

    private fun initPagerComponents() {
        // A tab click animates to its page and then asks that page's feed to scroll to its top
        // through moveTopItem.
        binding.enterpriseTabContainer.setOnTabClickListener { position ->
            binding.enterpriseViewpager.setCurrentItem(position, true)
            moveTopItem() // 見ているタブを常にトップの位置に持ってくる
        }
        binding.enterpriseTabContainer.setOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Restyles the button and header, saves the selected tab's id so that later loads
            // restore it, and hides the bubbles.
            override fun onPageSelected(position: Int) {
                initPostUrlButton(position)
                updateTopHeader(position)
                ActiveTabPositionHolder.getInstance()
                    .setCurrentId(adapter.getTab(binding.enterpriseViewpager.currentItem).id.toString(), requireContext().applicationContext)
                goneBubble()
            }

            // Logging waits for the idle state so a swipe across pages logs only where it settles;
            // with previous 1, settling on 3 logs tab 3 and stores 3, and settling on 3 again logs
            // nothing.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    val tabPosition: Int = binding.enterpriseViewpager.currentItem
                    // 前回のタブ位置から変わった場合のみsetLogを呼ぶ
                    if (viewModel.previousTabPosition != tabPosition) {
                        setLog(tabPosition)
                        viewModel.previousTabPosition = tabPosition
                    }
                }
            }
        })

        // Builds the pager from the cached tab list; does nothing when the cache has no tabs.
        loadViewList()

        // Without a footer tab bar, the container's bottom padding is zeroed while the other
        // paddings are kept.
        if (!FooterTabLogic.getInstance().canShow(requireContext().applicationContext)){
            binding.enterpriseTop.setPadding(binding.enterpriseTop.paddingLeft, binding.enterpriseTop.paddingTop, binding.enterpriseTop.paddingRight, 0)
        }
    }

    /**
     * Colours the button for the tab, then shows or hides the activity FAB according to the tab's
     * submittable flag.
     */
    private fun initPostUrlButton(position: Int) {
        initPostUrlButton(position, adapter as CategoriesTabAdapter, mainActivity)
        if (submittableTab(position, adapter as CategoriesTabAdapter)) {
            // コミュニティ関連のActivity内でURL投稿が可能であればボタンを表示
            mainActivity.showEnterpriseFab()
        } else {
            // コミュニティ関連のActivity内でURL投稿が許可されていない場合はボタン非表示
            mainActivity.hideEnterpriseFab()
        }
    }

    /**
     * Hands the header's buttons to MainActivity for setup.
     */
    private fun initHeaderMenuComponents() {
        mainActivity.initHeaderMenuButtonComponents(
            binding.topHeader.notificationButton,
            binding.topHeader.pickButton,
            binding.topHeader.menuButton,
            binding.topHeader.dummy
        )
        TopNotificationView.create(mainActivity)
    }

    /**
     * Returns quietly when there is no cached SelfEntity or no community tab list, leaving the
     * pager as it was.
     */
    private fun loadViewList(needTabRefresh: Boolean = false) {
        val entity: SelfEntity? = FoundationDataLogic.getInstance().loadDataFromCache()
        val result: List<TabEntity>? = entity?.communityTabs(entity.tabs)
        if (entity == null || result == null) {
            return
        }
        refreshPager(result, needTabRefresh)
    }

    /**
     * Compares only sizes: 4 cached tabs against 3 current gives true, while an empty current list
     * or a missing cache gives false.
     */
    private val isTabListChanged: Boolean
        get() {
            return if (viewModel.currentTabList.isEmpty()) {
                false
            } else {
                val entity: SelfEntity? = FoundationDataLogic.getInstance().loadDataFromCache()
                if (entity == null) {
                    false
                } else entity.communityTabs(entity.tabs).size != viewModel.currentTabList.size
            }
        }

    /**
     * Forwards a tab-open event only to a page fragment that is a MainTabFragment with isEnable
     * set; other fragments are ignored.
     */
    private fun setLog(position: Int) {
        val tab: TabEntity = adapter.getTab(position)
        val fragment: Fragment = adapter.getItem(position)
        if (fragment is MainTabFragment) {
            val mainTabFragment: MainTabFragment = fragment
            if (mainTabFragment.isEnable) {
                mainTabFragment.onOpen(tab)
            }
        }
    }

    private fun refreshPager(result: List<TabEntity>, needTabRefresh: Boolean = false) {
        // Captured before currentTabList is replaced, because the old list matches the old current
        // item; -1 means no restore by id.
        val tabId =
            if (needTabRefresh) viewModel.currentTabList[binding.enterpriseViewpager.currentItem].id else -1
        viewModel.currentTabList = result

        adapter.setViewList(result)
        // Sets the offscreen limit to the tab count, so every page is kept within the pager's
        // retention range.
        binding.enterpriseViewpager.offscreenPageLimit = adapter.count
        binding.enterpriseViewpager.adapter = adapter
        binding.enterpriseViewpager.setPageMarginDrawable(R.color.GRAY30)
        binding.enterpriseViewpager.pageMargin = pagerPageMargin
        // With no tabs, the indicator is hidden and the strip takes the header's background.
        if (adapter.count == 0) {
            binding.enterpriseTabContainer.setIndicatorHeight(0)
            binding.enterpriseTabContainer.background = binding.topHeader.background
        }
        binding.enterpriseTabContainer.isExpand = adapter.count <= TAB_COUNT_FOR_THREE
        binding.enterpriseTabContainer.setViewPager(binding.enterpriseViewpager, needTabRefresh)

        // A saved id that is not in the new list gives -1, so the stored id is reset and the
        // adapter's main tab is used instead.
        var tabIndex = getTabIndex()
        // 保存されたタブが見つからない場合
        if (tabIndex == -1) {
            ActiveTabPositionHolder.getInstance().setDefault(context)
            tabIndex = adapter.mainTabIndex()
        }
        // Seeding previousTabPosition stops the first idle scroll state from logging the same tab
        // again.
        viewModel.previousTabPosition = tabIndex

        binding.enterpriseViewpager.currentItem = tabIndex
        // tabIndexが0以下の場合のみURL投稿ボタンを初期化
        if (tabIndex <= 0) {
            // The button is set up here only at index 0 or below; other positions are left to the
            // page-change listener.
            initPostUrlButton(tabIndex)
        }

        // 閲覧していたタブのIDを元に、リスト中の位置を特定し、タブを移動させる
        if (tabId != -1) {
            // Restores by id: with old tabs [A,B,C] viewing B and new tabs [A,X,B,C], the pager
            // moves to index 2; if B is gone, it stays at tabIndex.
            val pos = viewModel.currentTabList.indexOfFirst { it.id == tabId }
            if (pos != -1) binding.enterpriseViewpager.currentItem = pos
        }

        updateTopHeader(tabIndex)
    }

    private fun updateTopHeader(position: Int) {
        updateTopHeader(position, adapter as CategoriesTabAdapter, requireActivity() as Activity, binding.topHeader, binding.toolbar)
    }

    /**
     * No saved id gives 0; an id absent from the adapter gives indexOf's result, which
     * refreshPager treats as -1 for not found.
     */
    private fun getTabIndex(): Int {
        val id: String? = ActiveTabPositionHolder.getInstance().getCurrentId(context)
        return if (id == null) {
            0
        } else adapter.indexOf(id)
    }

    /**
     * Delegates to the page fragment that the adapter tracks as current.
     */
    val currentFragment: Fragment
        get() = adapter.currentFragment

    /**
     * Returns early unless isCreated, and scrolls to top only when the adapter's current page is a
     * Feed.
     */
    fun moveTopItem() {
        if (!isCreated) {
            return
        }
        adapter.currentFragment.apply {
            if (this is Feed) moveTop()
        }
    }
}
