/*
 * Builds a tabbed news screen whose first page is a fixed TOP tab followed by one category tab per
 * theme passed in the arguments, shown through a ViewPager2 and a mediated TabLayout.
 * onViewCreated runs generateTabs, initViewPager and handleDeeplink in that order, because the
 * adapter, tab titles and deeplink lookup all read tabList. The first tab view is logged once in
 * onResume, using the 1-based position kept in firstVisibleTabIndex; later page changes are logged
 * by the page callback only after that flag is set. Bus events can send the pager back to TOP, and
 * moveTop forwards a scroll-to-top request to the current page.
 */
package com.mellatro.ui.controllers.news

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mellatro.model.Analytics
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.NewsTab
import com.mellatro.model.valueobject.NewsTabType
import com.mellatro.model.valueobject.log.event.NewsViewShowTab
import com.mellatro.model.valueobject.type.NewsFeedEvent
import com.mellatro.model.valueobject.type.NewsFeedNewsTabChangeEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentNewsTabBinding
import com.mellatro.ui.views.pager.NewsTabPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class NewsTabFragment :
    Hilt_NewsTabFragment(R.layout.fragment_news_tab) {

    @Inject
    lateinit var analytics: Analytics

    private val binding: FragmentNewsTabBinding by viewBinding(FragmentNewsTabBinding::bind)
    /**
     * Skips the first value the bus flow yields and keeps only NewsFeedEvent values.
     */
    private val newsFeedEvent: Flow<NewsFeedEvent> = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<NewsFeedEvent>()
    /**
     * Null when the arguments are missing or the stored value is not an ArrayList; generateTabs
     * then yields only the TOP tab.
     */
    private val themes: ArrayList<ThemeEntity>? by lazy {
        arguments?.getSerializable(THEME_DTO_LIST) as? ArrayList<ThemeEntity>
    }
    private val initialSelectedTab: String? by lazy {
        arguments?.getString(INIT_TAB_THEME)
    }
    /**
     * Index 0 is always TOP and theme i sits at i + FIXED_TAB_COUNT.
     */
    private var tabList: List<NewsTab> = ArrayList()
    /**
     * Holds a 1-based pager position; the default of 1 points at the TOP tab.
     */
    private var firstVisibleTabIndex: Int = 1 // 遷移時や表示時に指定するのは「タブのindex」ではない
    /**
     * Stays false until onResume sends the first log, so the onPageSelected fired by
     * handleDeeplink or by adapter setup sends nothing.
     */
    private var isFirstVisibleCompleted = false
    private val offscreenPageLimit = 3
    private var viewPagerAdapter: NewsTabPagerAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        initUIComponent()

        // Collection runs on the view lifecycle scope, so it stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            newsFeedEvent.collect {
                withContext(Dispatchers.Main) {
                    when (it) {
                        is NewsFeedNewsTabChangeEventType -> {
                            // Events that arrive while this fragment is not resumed are dropped,
                            // not queued.
                            if (!isResumed) {
                                return@withContext
                            }
                            // Jumps without animation; once the first log is done, the page
                            // callback logs this as position 1.
                            binding.pager.setCurrentItem(TOP_TAB_INDEX, false)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    // 遷移直後のログ送信
    override fun onResume() {
        super.onResume()
        if (isFirstVisibleCompleted.not()) {
            // With themes [A, B] and a deeplink to B, firstVisibleTabIndex is 3 and this sends B's
            // log name with position 3.
            analytics.sendLog(NewsViewShowTab(tabList[firstVisibleTabIndex - 1].logName, firstVisibleTabIndex))
            isFirstVisibleCompleted = true
        }
    }

    fun moveTop() {
        if (!isAdded || activity == null) return
        // The request is ignored before initViewPager sets the adapter, and for page types other
        // than the two handled below.
        val fragment = (viewPagerAdapter ?: return).getFragment(binding.pager.currentItem)
        if (fragment is NewsFeedFragment) {
            if (!fragment.isResumed || fragment.isDetached) {
                return
            }
            fragment.moveTop()
        } else if (fragment is CategoryFragment) {
            if (!fragment.isResumed || fragment.isDetached) {
                return
            }
            fragment.moveTop()
        }
    }

    private fun initUIComponent() {
        generateTabs()
        initViewPager()
        handleDeeplink()
    }

    private fun generateTabs() {
        val tabList: MutableList<NewsTab> = ArrayList()
        themes?.forEach { theme ->
            tabList.add(
                NewsTab(
                    name = theme.name,
                    type = NewsTabType.CATEGORY,
                    logName = themeLogPrefix + theme.themeId,
                    themeDto = theme
                )
            )
        }
        // Inserting at index 0 after the themes were added shifts every theme one place right.
        tabList.add(
            TOP_TAB_INDEX, // TOPタブ
            NewsTab(
                name = requireContext().getString(R.string.news_tab_top),
                type = NewsTabType.TOP,
                logName = newsTopTabLogName,
                themeDto = null
            )
        )

        this.tabList = tabList
    }

    private fun initViewPager() {
        viewPagerAdapter = NewsTabPagerAdapter(
            fragmentActivity = requireActivity(), tabList = tabList
        )

        // init viewPager
        binding.pager.adapter = viewPagerAdapter

        // Keeps up to three pages on each side of the current one alive.
        binding.pager.offscreenPageLimit = offscreenPageLimit

        // set padding between pages
        binding.pager.setPageTransformer(
            MarginPageTransformer(resources.getDimensionPixelSize(R.dimen.margin_s_m))
        )

        // Tab name is set from the tab list.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabList[position].name
        }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (isFirstVisibleCompleted) {
                    analytics.sendLog(
                        NewsViewShowTab(
                            tabList[position].logName,
                            position + 1
                        )
                    )
                }
            }
        })
    }

    private fun handleDeeplink() {

        initialSelectedTab?.let {
            var initialTabIndex = 0
            // Matches either themeId or webThemeNewsPath; when several themes match, the last one
            // wins, and no match leaves index 0, the TOP tab.
            themes?.forEachIndexed { index, theme ->
                if (it == theme.themeId) {
                    initialTabIndex = index + FIXED_TAB_COUNT
                }
                if (it == theme.webThemeNewsPath) {
                    initialTabIndex = index + FIXED_TAB_COUNT
                }
            }
            binding.pager.setCurrentItem(initialTabIndex, true)
            // Converts the 0-based pager index to the 1-based position that onResume logs.
            firstVisibleTabIndex = initialTabIndex + 1
        }
    }

    companion object {
        private const val THEME_DTO_LIST = "theme_dto_list"
        private const val INIT_TAB_THEME = "initTabTheme"

        /**
         * Number of tabs placed before the theme tabs, used to turn a theme index into a pager
         * index.
         */
        private const val FIXED_TAB_COUNT = 1
        private const val TOP_TAB_INDEX = 0
        private const val newsTopTabLogName = "top"
        private const val themeLogPrefix = "theme_"

        @JvmStatic
        fun create(themeDtoList: List<ThemeEntity>, initTabTheme: String?) = NewsTabFragment()
            .apply {
                arguments = Bundle().apply {
                    // Copies into an ArrayList so the list can be stored with putSerializable and
                    // read back by the themes cast.
                    putSerializable(THEME_DTO_LIST, ArrayList(themeDtoList))
                    putString(INIT_TAB_THEME, initTabTheme)
                }
            }
    }
}
