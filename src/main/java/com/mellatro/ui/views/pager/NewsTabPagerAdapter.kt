/*
 * Supplies ViewPager2 pages for a list of news tabs. A TOP tab gets a feed fragment, and a
 * CATEGORY tab gets a category fragment that receives the tab's theme id under "THEME_ID". Each
 * fragment it builds is kept as a weak reference at its position, so getFragment can return the
 * live instance or build a new one after it has been collected.
 */
package com.mellatro.ui.views.pager

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mellatro.model.valueobject.NewsTab
import com.mellatro.model.valueobject.NewsTabType
import com.mellatro.ui.controllers.news.CategoryFragment
import com.mellatro.ui.controllers.news.NewsFeedFragment

import java.lang.ref.WeakReference

class NewsTabPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val tabList: List<NewsTab>
) : FragmentStateAdapter(fragmentActivity) {
    /**
     * tabList is already assigned when this initializer runs, so there is one slot per tab and
     * each slot starts empty.
     */
    private val weakReferenceFragments = MutableList<WeakReference<Fragment?>>(itemCount) { WeakReference(null) }

    override fun getItemCount(): Int {
        return tabList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (tabList[position].type) {
            NewsTabType.TOP -> NewsFeedFragment.intent()
            NewsTabType.CATEGORY -> {
                // A CATEGORY tab without a themeDto or themeId makes requireNotNull throw
                // IllegalArgumentException.
                val themeId = requireNotNull(tabList[position].themeDto?.themeId)
                CategoryFragment.intent().apply {
                    arguments = bundleOf("THEME_ID" to themeId)
                }
            }
        }
        weakReferenceFragments[position] = WeakReference(fragment)
        return fragment
    }

    fun getFragment(index: Int): Fragment {
        // An empty slot or a cleared reference falls back to createFragment, which also stores the
        // new fragment; an index outside tabList still throws there.
        return weakReferenceFragments.getOrNull(index)?.get() ?: createFragment(index)
    }
}
