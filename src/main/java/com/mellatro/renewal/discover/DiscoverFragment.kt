/*
 * Shows a swipeable pager of news feeds, one page per tab. The tabs come from the theme list
 * passed in through the fragment arguments, plus a trend tab and, for users who follow something,
 * a following tab. create packs the themes and an optional initial theme key into the arguments.
 * onViewCreated then builds the tab list, hands it to DemoCollectionAdapter, which turns each Tab
 * into a OneFeedFragment, and links the pager to the tab strip. Tab titles, page creation and the
 * tab-view log all index the same tabList, so they stay in step by position; moveTop forwards a
 * scroll-to-top request to the visible page.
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
import com.mellatro.databinding.FragmentDiscoverBinding
import com.mellatro.logic.SelfLogic
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.SearchViewClose
import com.mellatro.tracking.action.impl.SearchViewOpen
import com.mellatro.tracking.action.impl.SearchViewShowTab
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.FooterFragmentBase
import java.lang.ref.WeakReference

class DiscoverFragment : FooterFragmentBase() {

    companion object {
        private const val KEY_THEME_DTO = "theme_dto_list"
        private const val KEY_INIT_TAB = "initTabTheme"

        @JvmStatic
        fun create(themesInDiscovers: List<ThemeEntity>, initTabTheme: String?): DiscoverFragment {
            return DiscoverFragment().apply {
                val b = Bundle().apply {
                    // The list is copied into an ArrayList because putSerializable needs a
                    // Serializable value, and the List interface is not one. A null initTabTheme
                    // is stored as is and later means no initial tab is chosen.
                    putSerializable(KEY_THEME_DTO, ArrayList(themesInDiscovers))
                    putString(KEY_INIT_TAB, initTabTheme)
                }
                arguments = b
            }
        }
    }

    private var binding: FragmentDiscoverBinding by autoCleared(this)
    private val themesInDiscovers: ArrayList<ThemeEntity>? by lazy {
        // as? yields null when the argument is absent or of another type; then only the trend tab,
        // and possibly the following tab, are built.
        arguments?.getSerializable(KEY_THEME_DTO) as? ArrayList<ThemeEntity>
    }
    private val initTabTheme: String? by lazy { arguments?.getString(KEY_INIT_TAB) }
    private var tabList: List<Tab> = ArrayList()

    private var TREND_TAB_INDEX = 0
    private val FOLLOWING_TAB_INDEX = 1
    private var haveTopNews = false

    private val PAGER_PADDING_DP = 12

    /**
     * Theme tabs log as this prefix plus the theme id, so theme id "42" gives "theme_42".
     */
    private val themeLogPrefix = "theme_"
    private val trendLogName = "trend"
    private val followingLogName = "follow"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    override fun onResume() {
        super.onResume()

        MellaTroApplication.getInstance().analytics.sendLog(
            SearchViewOpen()
        )
    }

    override fun onPause() {
        // Sent before super.onPause, so it pairs with the open log sent in onResume each time the
        // screen becomes visible.
        MellaTroApplication.getInstance().analytics.sendLog(
            SearchViewClose()
        )

        super.onPause()
    }

    private fun initUIComponent() {
        tabList = generateTabs()
        demoCollectionAdapter = DemoCollectionAdapter(this, tabList)
        binding.pager.adapter = demoCollectionAdapter

        // Using the tab count as the limit covers the distance from any tab to any other, so every
        // page is kept laid out rather than torn down when swiped away.
        binding.pager.offscreenPageLimit = tabList.size
        binding.pager.setPageTransformer(
            MarginPageTransformer(
                PixelCalculator.dpToPixel(
                    PAGER_PADDING_DP
                )
            )
        )
        TabLayoutMediator(binding.tabLayout, binding.pager) {
                tab, position -> tab.text = tabList[position].name
        }.attach()
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // Positions are logged one-based, so selecting the trend tab at position 0 sends
                // ("trend", 1).
                MellaTroApplication.getInstance().analytics.sendLog(
                    SearchViewShowTab(tabList[position].logName, position + 1)
                )
            }
        })

        // Without an initial theme key, the pager stays on its first tab, the trend tab.
        if (initTabTheme == null) {
            return
        }

        // 最後に一致したテーマのタブを初期表示にする.
        var currentTabPosition = 0
        themesInDiscovers?.forEach { theme ->
            if (initTabTheme == theme.themeId) {
                // A theme's tab is looked up in tabList, since the following tab may sit between
                // theme tabs. If nothing matches, the pager stays on tab 0.
                currentTabPosition = tabList.indexOfFirst { it.themeDto === theme }
            }
            // Both checks run for every theme, so a key equal to either a theme id or a web news
            // path selects that theme.
            if (initTabTheme == theme.webThemeNewsPath) {
                currentTabPosition = tabList.indexOfFirst { it.themeDto === theme }
            }
        }
        // smoothScroll is true, so the pager animates from the trend tab to the chosen one.
        view!!.findViewById<ViewPager2>(R.id.pager)?.setCurrentItem(currentTabPosition, true)
    }

    /**
     * テーマのタブの先頭 [TREND_TAB_INDEX] にトレンドタブを挿入し、
     * フォロー中であれば [FOLLOWING_TAB_INDEX] (Top News があればその次) にフォロータブを挿入する.
     *
     * @return 生成されたタブの一覧.
     */
    private fun generateTabs(): List<Tab> {
        MellaTroApplication.getInstance().initFeedTrackLogicBIfNeeded(themesInDiscovers.orEmpty())
        val theresultTabList = mutableListOf<Tab>()
        themesInDiscovers?.forEach { theme ->
            theresultTabList.add(
                Tab(
                    name =  theme.name,
                    type =  Type.CATEGORY,
                    logName = themeLogPrefix + theme.themeId,
                    themeDto =  theme
                )
            )
            if (theme.topNews) haveTopNews = true
        }
        // Inserted after the theme loop, which pushes every theme tab one place to the right.
        theresultTabList.add(TREND_TAB_INDEX, Tab(
            name = requireContext().getString(R.string.discover_tab_trend),
            type = Type.TREND,
            logName = trendLogName,
            themeDto = null
        ))
        if (SelfLogic.getInstance().isFollowingQuery || SelfLogic.getInstance().isFollowingUser) {
            // With themes A (topNews) and B, the list goes Trend, A, B, and then Following is
            // inserted at index 2, giving Trend, A, Following, B. Without any topNews theme the
            // result is Trend, Following, A, B.
            val followingIndex = if (haveTopNews) FOLLOWING_TAB_INDEX + 1 else FOLLOWING_TAB_INDEX
            theresultTabList.add(followingIndex, Tab(
                name = requireContext().getString(R.string.discover_tab_following),
                type = Type.FOLLOWING,
                logName = followingLogName,
                themeDto = null
            ))
        }
        return theresultTabList
    }

    data class Tab(val name: String, val type: Type, val logName: String, val themeDto: ThemeEntity?)

    enum class Type {
        TREND,
        FOLLOWING,
        CATEGORY
    }

    /**
     * タブ設定毎に表示するフラグメントを切り替えるAdapter.
     */
    class DemoCollectionAdapter(fragment: Fragment,
                                private val tabList: List<Tab>
    ): FragmentStateAdapter(fragment) {

        /**
         * Each page this adapter creates is appended here through a WeakReference, so the list
         * itself does not keep a page alive.
         */
        val fragments: MutableList<WeakReference<Fragment>> = mutableListOf()

        override fun getItemCount(): Int = tabList.size

        override fun createFragment(position: Int): Fragment {
            return when (tabList[position].type) {
                Type.TREND -> {
                    val of = OneFeedFragment.create(OneFeedFragment.ContentType.TREND)
                    fragments.add(WeakReference(of))
                    of
                }
                Type.FOLLOWING -> {
                    val of = OneFeedFragment.create(OneFeedFragment.ContentType.MY_NEWS)
                    fragments.add(WeakReference(of))
                    of
                }
                Type.CATEGORY -> {
                    // Only CATEGORY tabs carry a theme, since generateTabs sets themeDto on theme
                    // tabs and null on the trend and following tabs.
                    val of = OneFeedFragment.create(OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER, tabList[position].themeDto!!.themeId)
                    fragments.add(WeakReference(of))
                    of
                }
            }
        }
    }

    /**
     * Assigned in initUIComponent before it is set as the pager adapter.
     */
    private lateinit var demoCollectionAdapter: DemoCollectionAdapter

    fun moveTop() {
        // Returns before touching binding or childFragmentManager when isCreated is false.
        if (!isCreated) {
            return
        }
        // The pager's page fragments are tagged "f" + item id, and the item id is the position.
        val current = childFragmentManager.findFragmentByTag("f" + binding.pager.currentItem)
        // Pages of any other type are left as they are.
        if (current is OneFeedFragment) { current.moveTop() }
    }
}
