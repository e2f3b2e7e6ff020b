/*
 * Supplies one FollowingsListFragment per FollowingListTabModel value, each created with its
 * position. The tab's displayName serves as the page title.
 */
package com.mellatro.ui.mynews.registered

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FollowingListPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getCount(): Int {
        return FollowingListTabModel.values().size
    }

    override fun getItem(position: Int): Fragment {
        return FollowingsListFragment.newInstance(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return FollowingListTabModel.of(position).displayName
    }
}
