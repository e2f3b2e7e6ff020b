/*
 * Builds a two-tab discovery screen in which each tab is a feed fragment shown in a ViewPager2 and
 * labelled through a TabLayout. onViewCreated builds the tab list once and hands it both to the
 * adapter, which creates one OneFeedFragment per tab type, and to the tab mediator. Analytics are
 * sent in a fixed order: onResume logs the first tab exactly once, then the page-change callback
 * logs every later selection. moveTop forwards to whichever feed page is current.
 */
package com.mellatro.renewal.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.databinding.FragmentDiscoveryBinding
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.SearchViewClose
import com.mellatro.tracking.action.impl.SearchViewOpen
import com.mellatro.tracking.action.impl.SearchViewShowTab
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.FooterFragmentBase
import java.lang.ref.WeakReference

class DiscoveryFragment : FooterFragmentBase() {
    private var binding by autoCleared<FragmentDiscoveryBinding>()
    private val initTabTheme by lazy { arguments?.getString(INIT_TAB_THEME) }

    private var FOLLOWING_TAB_INDEX = 0
    /**
     * Computed once at construction from the initial FOLLOWING_TAB_INDEX of 0, so it is 1; later
     * changes to FOLLOWING_TAB_INDEX do not move it.
     */
    private val TREND_TAB_INDEX = FOLLOWING_TAB_INDEX + 1
    private val PAGER_PADDING_DP = 12

    private lateinit var demoCollectionAdapter: DemoCollectionAdapter
    private var tabList: List<Tab> = ArrayList()
    private var haveTopNews = false
    private var isFirstVisibleCompleted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentDiscoveryBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    override fun onResume() {
        super.onResume()
        MellaTroApplication.getInstance().analytics.sendLog(SearchViewOpen())
        // The flag is a plain field, not saved state, so the first-tab log is sent once per
        // fragment instance. tabList is already filled here because onViewCreated runs before
        // onResume.
        if (!isFirstVisibleCompleted) {
            MellaTroApplication.getInstance().analytics.sendLog(
                SearchViewShowTab(
                    tabList[0].logName,
                    1
                )
            )
            isFirstVisibleCompleted = true
        }
    }

    override fun onPause() {
        MellaTroApplication.getInstance().analytics.sendLog(SearchViewClose())
        super.onPause()
    }

    private fun initUIComponent() {
        tabList = generateTabs()
        demoCollectionAdapter = DemoCollectionAdapter(this, tabList)
        binding.pager.adapter = demoCollectionAdapter
        // A limit equal to the tab count keeps every page created and retained, so switching tabs
        // does not rebuild either feed.
        binding.pager.offscreenPageLimit = tabList.size
        binding.pager.setPageTransformer(
            MarginPageTransformer(PixelCalculator.dpToPixel(PAGER_PADDING_DP))
        )
        // The mediator labels each tab from the same tabList the adapter uses, so label order and
        // page order match.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = tabList[position].name
        }.attach()

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selections are skipped until onResume has logged the first tab. After that, each
                // selection is logged with a 1-based position; for example, trend at index 1
                // reports 2.
                if (isFirstVisibleCompleted) {
                    MellaTroApplication.getInstance().analytics.sendLog(
                        SearchViewShowTab(
                            tabList[position].logName,
                            position + 1
                        )
                    )
                }
            }
        })
    }

    private fun generateTabs(): List<Tab> {
        val list = arrayListOf<Tab>()
        // With haveTopNews false, the following tab is inserted at index 0 and the trend tab at
        // TREND_TAB_INDEX 1. Each index is an insert position into the list as it stands at that
        // moment.
        list.add(
            if (haveTopNews) FOLLOWING_TAB_INDEX + 1 else FOLLOWING_TAB_INDEX, Tab(
                requireContext().getString(R.string.discover_tab_following),
                Type.FOLLOWING, followingLogName, null
            )
        )
        list.add(
            TREND_TAB_INDEX, Tab(
                requireContext().getString(R.string.discover_tab_trend),
                Type.TREND, trendLogName, null
            )
        )
        return list
    }

    fun moveTop() {
        // Returns early unless isCreated() holds, since the lookup below reads binding and the
        // adapter.
        if (isCreated().not()) return
        // The state adapter tags each page fragment with "f" and its item id; the lookup is null
        // until the pager has created the current page, and a null or non-feed fragment
        // matches no branch, so nothing happens.
        when (val fragment = childFragmentManager.findFragmentByTag(
            "f" + demoCollectionAdapter.getItemId(binding.pager.currentItem)
        )) {
            is OneFeedFragment -> {
                fragment.moveTop()
            }
        }
    }

    enum class Type {
        TREND, FOLLOWING
    }

    /**
     * The tabs built in generateTabs always pass null for themeDto.
     */
    data class Tab(val name: String, val type: Type, val logName: String, val themeDto: ThemeEntity?)

    companion object {
        private const val INIT_TAB_THEME = "initTabTheme"

        @JvmStatic
        fun create(initTabTheme: String?): DiscoveryFragment {
            // The theme string goes into the arguments bundle and is read back lazily through
            // initTabTheme.
            return DiscoveryFragment().apply {
                arguments = Bundle().apply {
                    putString(INIT_TAB_THEME, initTabTheme)
                }
            }
        }
    }

    /**
     * These names are the tab identifiers sent with SearchViewShowTab.
     */
    private val trendLogName = "trend"
    private val followingLogName = "follow"

    class DemoCollectionAdapter(fragment: Fragment, private val tabList: List<Tab>) :
        FragmentStateAdapter(fragment) {

        /**
         * Weak references let the pages be collected while still listed here. An entry is appended
         * on every createFragment call, so a page that is created again adds another entry.
         */
        val fragments = mutableListOf<WeakReference<Fragment>>()
        override fun getItemCount(): Int = tabList.size

        override fun createFragment(position: Int): Fragment {
            val fragment = when (tabList[position].type) {
                Type.TREND -> {
                    // The trend page passes the content type's own place value as its second
                    // argument.
                    OneFeedFragment.create(
                        OneFeedFragment.ContentType.TREND_B,
                        OneFeedFragment.ContentType.TREND_B.place
                    ).apply {
                        fragments.add(WeakReference(this))
                    }
                }

                Type.FOLLOWING -> {
                    val type = OneFeedFragment.ContentType.MY_NEWS_B
                    // getThemeId returns a nullable value, and the !! throws a
                    // NullPointerException if MY_NEWS_B has no theme id.
                    val themeId = OneFeedFragment.ContentType.getThemeId(type)!!
                    OneFeedFragment.create(type, themeId).apply {
                        fragments.add(WeakReference(this))
                    }
                }

                else -> throw IllegalArgumentException()
            }
            return fragment
        }
    }
}
