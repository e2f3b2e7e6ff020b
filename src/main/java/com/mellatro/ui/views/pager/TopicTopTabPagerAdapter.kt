/*
 * Serves two ViewPager2 pages, following and discover. Their positions, title strings and screen
 * ids come from TopicTopTabType. Each created fragment is appended to fragments as a weak
 * reference in the order it was created, not by position.
 */
package com.mellatro.ui.views.pager

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.mellatro.ui.R
import com.mellatro.ui.controllers.topic.TopicTopDiscoverFragment
import com.mellatro.ui.controllers.topic.TopicTopFollowingFragment

import java.lang.ref.WeakReference

class TopicTopTabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    enum class TopicTopTabType(val index: Int, @StringRes val resId: Int, val screenId: String) {
        FOLLOWING(0, R.string.following,  "following"),
        DISCOVER(1, R.string.discover,  "discover");

        companion object {
            /**
             * first throws NoSuchElementException for an index with no entry, such as 2.
             */
            fun getByIndex(index: Int) = values().first { it.index == index }
        }
    }

    override fun getItemCount(): Int = TopicTopTabType.values().size

    /**
     * A page that is created again adds another entry rather than replacing the earlier one, so
     * list order is not page order.
     */
    val fragments = mutableListOf<WeakReference<Fragment>>()

    override fun createFragment(position: Int): Fragment {
        // Positions match the enum index values 0 and 1, and any other position throws.
        return when (position) {
            TopicTopTabType.FOLLOWING.index -> {
                TopicTopFollowingFragment.create().also {
                    fragments.add(WeakReference(it))
                }
            }
            TopicTopTabType.DISCOVER.index -> {
                TopicTopDiscoverFragment.create().also {
                    fragments.add(WeakReference(it))
                }
            }
            else -> throw IllegalStateException()
        }
    }
}
