/*
 * Supplies one CommentPickListFragment per CommentPickTabModel value, all sharing one dto. The
 * page position indexes the enum for both the fragment's tab and its title.
 */
package com.mellatro.ui.commentPick

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.mellatro.comm.dto.PickViewDto

class CommentPickPagerAdapter(fm: FragmentManager, val dto: PickViewDto) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return CommentPickListFragment.newInstance(position, dto)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return CommentPickTabModel.values()[position].displayName
    }

    override fun getCount(): Int {
        return CommentPickTabModel.values().size
    }
}
