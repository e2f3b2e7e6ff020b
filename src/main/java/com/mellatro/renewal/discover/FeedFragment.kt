/*
 * Shows a swipeable, tabbed set of feed pages: a fixed top tab first, then one tab per theme
 * passed in through the arguments, with each page a OneFeedFragment. create stores the themes and
 * an optional initial tab key in the arguments bundle. onViewCreated builds the tab list, adapter,
 * tab labels and a page-change logger, then jumps to the requested tab. onResume and onPause send
 * open and close analytics, and the first tab-shown event is sent once from onResume. moveTop
 * forwards a scroll-to-top to the visible page through the adapter's bookkeeping lists.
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
import com.mellatro.databinding.FragmentFeedBinding
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.log.event.NewsViewClose
import com.mellatro.model.valueobject.log.event.NewsViewOpen
import com.mellatro.model.valueobject.log.event.NewsViewShowTab
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.FooterFragmentBase
import java.lang.ref.WeakReference

@Deprecated("フォローフィードリニューアル後削除")

class FeedFragment : FooterFragmentBase() {

    private var binding: FragmentFeedBinding by autoCleared()
    /**
     * Null when there are no arguments or the stored value is not an ArrayList, in which case only
     * the top tab is built.
     */
    private val themesInDiscovers: ArrayList<ThemeEntity>? by lazy { arguments?.getSerializable(THEME_DTO_LIST) as? ArrayList<ThemeEntity> }
    private val initTabTheme: String? by lazy { arguments?.getString(INIT_TAB_THEME) }
    /**
     * Index where generateTabs inserts the top tab; FIXED_TAB_COUNT must stay consistent with it
     * so theme tabs map to the right pages.
     */
    private var TOP_TAB_INDEX = 0

    private lateinit var demoCollectionAdapter :DemoCollectionAdapter
    private var haveTopNews = false
    private var isFirstVisibleCompleted = false  //最初のタブ表示ログを送ったか

    // ページ間マージン(dp)
    private val PAGER_PADDING_DP = 12
    /**
     * Empty until initUIComponent runs, so onResume relies on the view having been created first.
     */
    private var tabList: List<Tab> = arrayListOf()
    
    /**
     * Theme tabs log as this prefix plus the theme id, e.g. id "abc" gives "theme_abc".
     */
    private val themeLogPrefix = "theme_"
    private val newsTopTabLogName = "top"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponent()
    }

    override fun onResume() {
        super.onResume()
        MellaTroApplication.getInstance().analytics.sendLog(NewsViewOpen)

        if (!isFirstVisibleCompleted) {
            // Logs the tab at index 0, the top tab, with tabId 1, regardless of any initial tab
            // jump.
            MellaTroApplication.getInstance().analytics.sendLog(NewsViewShowTab(tabList[0].logName, 1))
            isFirstVisibleCompleted = true
        }
    }

    override fun onPause() {
        MellaTroApplication.getInstance().analytics.sendLog(NewsViewClose)
        super.onPause()
    }

    private fun initUIComponent() {
        tabList = generateTabs()
        demoCollectionAdapter = DemoCollectionAdapter(this, tabList)
        binding.pager.adapter = demoCollectionAdapter

        /* 全タブをoffscreenに保持する */
        binding.pager.offscreenPageLimit = tabList.size
        // Converts the dp gap to pixels so the space between swiped pages scales with screen
        // density.
        binding.pager.setPageTransformer(MarginPageTransformer(PixelCalculator.dpToPixel(PAGER_PADDING_DP)))

        // TabLayoutのラベルをタブ名に設定する
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.text = tabList[position].name }.attach()

        binding.pager.registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Selection events fired during setup, before the first onResume log, are not
                // sent.
                if (isFirstVisibleCompleted) {
                    //tabId = 1 からカウントしたいのでposition + 1 が tabId
                    MellaTroApplication.getInstance().analytics.sendLog(NewsViewShowTab(tabList[position].logName, position + 1))
                }
            }
        })

        // A theme matches when the key equals either its themeId or its webThemeNewsPath, and the
        // last match wins. The top tab shifts theme pages by one, so a match at theme index 2
        // selects page 3; with no match the pager stays on page 0.
        if (initTabTheme != null) {
            var position = 0
            themesInDiscovers?.forEachIndexed { index, themeDto ->
                if (initTabTheme == themeDto.themeId) {
                    position = index + FIXED_TAB_COUNT
                }
                if (initTabTheme == themeDto.webThemeNewsPath) {
                    position = index + FIXED_TAB_COUNT
                }
            }
           requireView().findViewById<ViewPager2>(R.id.pager)?.setCurrentItem(position, true)
        }
    }

    /**
     * Themes are added in order, then the top tab is inserted at TOP_TAB_INDEX, shifting every
     * theme tab back by one position.
     */
    private fun generateTabs(): List<Tab> {
        val tabList = ArrayList<Tab>()
        themesInDiscovers?.let { themes ->
            themes.forEach {
                tabList.add(Tab(it.name, Type.CATEGORY, themeLogPrefix + it.themeId, it))
                // Set to true if any theme has topNews and never reset here.
                if (it.topNews) {
                    haveTopNews = true
                }
            }
        }

        tabList.add(TOP_TAB_INDEX, Tab(requireContext().getString(R.string.news_tab_top), Type.ONE_FEED, newsTopTabLogName, null))

        return tabList
    }

    fun moveTop() {
        if (!isCreated()) return
        // Returns early when the view is not created or the adapter has not built any page yet.
        if (demoCollectionAdapter.fragments.isEmpty()) return

        // Uses the last occurrence because the adapter can create a page again for the same
        // position, and the newest entry is appended last.
        val index = demoCollectionAdapter.positions.lastIndexOf(binding.pager.currentItem)
        if (index < 0) return
        // Yields null if that fragment was garbage-collected; the type check then fails and
        // nothing happens.
        val currentFragment = demoCollectionAdapter.fragments[index].get()
        if (currentFragment is OneFeedFragment) {
            currentFragment.moveTop()
        }
    }

    enum class Type {
        ONE_FEED,      // トップタブ
        CATEGORY       // テーマタブ
    }

    data class Tab(
            val name :String,
            val type: Type,
            val logName: String,
            val themeDto : ThemeEntity?
    )

    class DemoCollectionAdapter(fragment: Fragment, private val tabList: List<Tab>) : FragmentStateAdapter(fragment) {

        /**
         * Weak references keep this list from holding discarded pages in memory, so get() can
         * return null.
         */
        val fragments: MutableList<WeakReference<Fragment>> = mutableListOf()

        /** Pager position of each entry in fragments, in the same order. */
        val positions: MutableList<Int> = mutableListOf()

        override fun getItemCount(): Int = tabList.size

        /**
         * Appends exactly one entry to positions and one to fragments per call, which keeps both
         * lists index-aligned for moveTop.
         */
        override fun createFragment(position: Int): Fragment {
            positions.add(position)
            return when(tabList[position].type) {
                Type.ONE_FEED -> {
                    // Throws if getThemeId returns null for NORMAL_B.
                    val oneFeedFragment = OneFeedFragment.create(OneFeedFragment.ContentType.NORMAL_B, OneFeedFragment.ContentType.getThemeId(OneFeedFragment.ContentType.NORMAL_B)!!)
                    fragments.add(WeakReference(oneFeedFragment))
                    oneFeedFragment
                }
                Type.CATEGORY -> {
                    // themeDto is never null here because generateTabs sets a theme on every
                    // CATEGORY tab.
                    val oneFeedThemeFragment = OneFeedFragment.create(OneFeedFragment.ContentType.CATEGORY_FROM_NEWS, tabList[position].themeDto!!.themeId)
                    fragments.add(WeakReference(oneFeedThemeFragment))
                    oneFeedThemeFragment
                }
            }
        }
    }

    companion object {

        private const val THEME_DTO_LIST = "theme_dto_list"
        private const val INIT_TAB_THEME = "initTabTheme"
        /**
         * Number of non-theme tabs placed before the theme tabs.
         */
        private const val FIXED_TAB_COUNT = 1

        @JvmStatic
        fun create(themesInDiscovers: List<ThemeEntity>, initTabTheme:String?): FeedFragment {
            val fragment = FeedFragment()
            val bundle = Bundle()
            // Wrapped in an ArrayList because the reading side casts the serialized value to
            // ArrayList.
            bundle.putSerializable(THEME_DTO_LIST, ArrayList(themesInDiscovers))
            bundle.putString(INIT_TAB_THEME, initTabTheme)
            fragment.arguments = bundle
            return fragment
            }
    }
}
