/*
 * Forwards a video list click to the section listener. It adds the Video section's indexForModule
 * and tags the click with the VIDEOS type.
 */
package com.mellatro.ui.featured

import com.mellatro.comm2.featured.repository.dto.FeaturedType

class VideoItemListener(private val sectionListener: FeaturedListAdapter.SectionListener, private val section: FeaturedListAdapter.Video) : VideoListAdapter.VideoListAdapterListener {
    override fun onClickVideo(seriesId: Int, videoId: Int, index: Int) {
        // This calls the six-argument onClickVideoItem. Series id and video id pass through, a
        // fixed -1 fills the third slot, and the item index comes before the module index.
        sectionListener.onClickVideoItem(seriesId, videoId, -1, index, section.indexForModule, FeaturedType.VIDEOS)
    }
}
