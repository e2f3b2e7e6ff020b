/*
 * Feeds a FragmentPagerAdapter with one page per content entity, making the page count equal to
 * the list size.
 */
package com.mellatro.ui.announcement

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementContentEntity

class OrganizationWelcomeAnnouncementPageAdapter(
    fm: FragmentManager,
    private val contents: List<OrganizationWelcomeAnnouncementContentEntity>
) : FragmentPagerAdapter(fm) {

    /** The number of views available. */
    override fun getCount(): Int {
        return contents.size
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    override fun getItem(position: Int): Fragment {
        // A new fragment is built from the entity at that index; a position outside 0 until
        // contents.size throws IndexOutOfBoundsException.
        return OrganizationWelcomeAnnouncementItemFragment.create(contents[position])
    }
}
