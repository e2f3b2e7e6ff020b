/*
 * Hosts the search result screen: a ViewPager of tab fragments with a TabLayout bound to it,
 * configured from the arguments set by create. onViewCreated restores the saved keyword, builds
 * SearchResultPresenter, then wires up the pager and tabs. A search goes to the presenter, which
 * hides the keyboard and calls back updateTabs to push the keyword into every tab and refresh it.
 * Page changes are reported through an optional callback, and tab switches are posted on the event
 * bus as transition events.
 */
package com.mellatro.ui.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.google.android.material.tabs.TabLayout
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.search.SearchResultTabTransitionEvent
import com.mellatro.constants.SearchTab
import com.mellatro.databinding.FragmentSearchResultBinding
import com.mellatro.model.PickerCommentModel
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.search.tab.SearchResultComment
import com.mellatro.ui.search.tab.SearchResultNews
import com.mellatro.ui.search.tab.SearchResultTab
import com.mellatro.util.EnumUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment(), SearchResultContract.View, Pikkel by PikkelDelegate() {
    private val binding: FragmentSearchResultBinding by viewBinding(FragmentSearchResultBinding::bind)
    private lateinit var adapter: SearchResultViewPageAdapter
    private lateinit var presenter: SearchResultPresenter

    /**
     * Last searched keyword, kept in the state bundle by the Pikkel delegate through
     * saveInstanceState and restoreInstanceState; search is the only place that assigns it.
     */
    private var keyword: String? by state(null)

    /**
     * Tab to open first; falls back to NEWS when the arguments are missing or hold something other
     * than a SearchTab.
     */
    private val initTab by lazy {
        arguments?.getSerializable(ARG_TAB) as? SearchTab
            ?: SearchTab.NEWS
    }

    /**
     * Keyword passed to create; it is empty when absent, and then no search runs on start.
     */
    private val initKeyword by lazy {
        arguments?.getString(ARG_KEYWORD, "").orEmpty()
    }

    /**
     * Set from outside through setOnUpdateTabChangedCallback; while null, page changes are not
     * reported.
     */
    private var updateTabCallback: ((SearchTab) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_search_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: the keyword is restored first, and initUIComponents calls the presenter
        // (sendOpenLog and possibly search), so initPresenter must run before it.
        restoreInstanceState(savedInstanceState)
        initPresenter()
        initUIComponents()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    /**
     * Forwards the update only when the visible page is the news tab; if another page is showing,
     * the update is dropped.
     */
    override fun onUpdateSearchResultNews(dto: PickerCommentModel, position: Int) {
        (adapter.getItem(binding.pager.currentItem) as? SearchResultNews)
            ?.onUpdateItem(dto, position)
    }

    /**
     * Same as the news case, for the comments tab.
     */
    override fun onUpdateSearchResultComment(dto: PickerCommentModel, position: Int) {
        (adapter.getItem(binding.pager.currentItem) as? SearchResultComment)
            ?.onUpdateItem(dto, position)
    }

    override fun getCurrentTab(): SearchTab {
        // Converts the pager index with EnumUtils.toEnum, so the result depends on page positions
        // following SearchTab's order, the same assumption the initial currentItem makes.
        return EnumUtils.toEnum(SearchTab::class.java, binding.pager.currentItem)
    }

    override fun search(keyword: String) {
        // Stored so it survives recreation; the presenter then hides the keyboard and pushes the
        // keyword to every tab.
        this.keyword = keyword
        presenter.search(keyword)
    }

    override fun hideInputMethod() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
        imm?.hideSoftInputFromWindow(requireActivity().currentFocus?.windowToken, 0)
    }

    override fun showError(t: Throwable) {
        Notice.alert(requireActivity(), t)
    }

    override fun updateTabs(keyword: String) {
        // Walks the adapter's own fragment instances, giving each tab the new keyword before
        // refreshSearch so the refresh uses it.
        for (i in 0 until adapter.count) {
            (adapter.getFragment(i) as? SearchResultTab)?.also {
                it.keyword = keyword
                it.refreshSearch()
            }
        }
    }

    fun setOnUpdateTabChangedCallback(callback: (SearchTab) -> Unit) {
        updateTabCallback = callback
    }

    private fun initPresenter() {
        presenter = SearchResultPresenter(
            this, MellaTroApplication.getInstance().analytics
        )
    }

    private fun initUIComponents() {
        // Tabs must be added before the count is read for offscreenPageLimit and before the
        // adapter is attached.
        adapter = SearchResultViewPageAdapter(requireContext(), childFragmentManager)
        adapter.initTabs()

        presenter.sendOpenLog()

        // A limit equal to the page count keeps every page alive while the user swipes between
        // them.
        binding.pager.offscreenPageLimit = adapter.count
        binding.pager.adapter = adapter
        // Uses the enum ordinal as a page index, so the order in initTabs must follow SearchTab's
        // declaration order for the right page to open.
        binding.pager.currentItem = initTab.ordinal
        binding.pager.pageMargin = PixelCalculator.dpToPixel(8)
        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // Reports the SearchTab of the newly shown page, taken from the adapter's list.
                updateTabCallback?.invoke(adapter.getTabType(position))
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // After setupWithViewPager the tabs mirror the pager, so the selection read by the
        // listener below already reflects the initial page.
        binding.tabContainer.setupWithViewPager(binding.pager)
        binding.tabContainer.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Read once, when the listener is created; it is -1 if no tab is selected.
            private var previousPosition = binding.tabContainer.selectedTabPosition

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Ignores reselects while this fragment is not resumed; otherwise it asks the
                // reselected tab to movieToTop.
                if (!isResumed) return

                tab ?: return
                (adapter.getFragment(tab.position) as? SearchResultTab)?.movieToTop()
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // Names come from SearchResultTabType by position, not from the SearchTab list.
                // Moving from page 0 to page 2 sends the lowercased names of SearchResultTabType
                // entries 0 and 2. With no earlier selection, the from name is empty.
                BusHolder.getBus().post(
                    SearchResultTabTransitionEvent(
                        if (previousPosition >= 0) adapter.getTabName(previousPosition) else "",
                        adapter.getTabName(tab.position)
                    )
                )
                // Updated after posting, so the next event sees this tab as its origin.
                previousPosition = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })

        // Runs last so that the presenter, adapter and listeners all exist before the first
        // search.
        if (initKeyword.isNotEmpty()) {
            search(initKeyword)
        }
    }

    companion object {
        private const val ARG_TAB = "tab"
        private const val ARG_KEYWORD = "keyword"

        /**
         * Stores the tab and keyword in the arguments, where initTab and initKeyword read them
         * lazily.
         */
        fun create(tab: SearchTab, keyword: String): SearchResultFragment {
            val fragment = SearchResultFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_KEYWORD, keyword)
                putSerializable(ARG_TAB, tab)
            }
            return fragment
        }
    }
}
