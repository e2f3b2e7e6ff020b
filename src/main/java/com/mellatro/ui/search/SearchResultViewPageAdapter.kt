/*
 * Supplies the search result tab fragments to the ViewPager from an ordered list of SearchTab and
 * fragment pairs filled by initTabs. Positions index that list for titles, fragments and tab
 * types. The tab names used for events instead come from SearchResultTabType at the same position.
 */
package com.mellatro.ui.search

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellatro.constants.SearchTab
import com.mellatro.model.SearchResultTabType
import com.mellatro.ui.search.tab.SearchResultComment
import com.mellatro.ui.search.tab.SearchResultMovie
import com.mellatro.ui.search.tab.SearchResultNews
import com.mellatro.ui.search.tab.SearchResultUser
import java.util.Locale

class SearchResultViewPageAdapter(
    private val context: Context, fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Empty until initTabs runs; each fragment is created once and the same instance is returned
     * on every request.
     */
    private val tabs = mutableListOf<Pair<SearchTab, Fragment>>()

    /**
     * Zero before initTabs, so a pager attached earlier shows no pages.
     */
    override fun getCount(): Int = tabs.size

    override fun getPageTitle(position: Int): CharSequence? {
        return tabs[position].first.getTitle(context)
    }

    /**
     * Returns the stored instance instead of creating a new one.
     */
    override fun getItem(position: Int): Fragment = getFragment(position)

    /**
     * タブ一覧を更新する
     */
    fun initTabs() {
        // The order here defines page positions, and the fragment treats SearchTab ordinals as
        // positions, so the two must match. Calling initTabs again appends duplicate pages.
        tabs.add(SearchTab.NEWS to SearchResultNews.create())
        tabs.add(SearchTab.MOVIE to SearchResultMovie.create())
        tabs.add(SearchTab.COMMENTS to SearchResultComment.create())
        tabs.add(SearchTab.USERS to SearchResultUser.create())
    }

    /**
     * 指定された位置のタブ名を返す
     */
    fun getTabName(position: Int): String =
        SearchResultTabType.values()[position].name.lowercase(Locale.getDefault())

    /**
     * 指定された位置のタブを返す
     */
    fun getTabType(position: Int): SearchTab = tabs[position].first

    /**
     * 指定された位置のタブを表すFragmentを返す
     */
    fun getFragment(position: Int): Fragment = tabs[position].second
}
