/*
 * Passes a premium media click, with its id and position, straight to the section listener's
 * premium-item callback.
 */
package com.mellatro.ui.featured

class PremiumMediaItemListener(private val sectionListener: FeaturedListAdapter.SectionListener) : PremiumMediaListAdapter.PremiumListAdapterListener {
    override fun onClickMedia(mediaId: Int, position: Int) {
        sectionListener.onClickPremiumItem(mediaId, position)
    }
}
