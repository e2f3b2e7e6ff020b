/*
 * Sends the module tap log for a topic item, always with a non-null carousel slot.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.logic.FeedTrackLogic

class TopicFeedViewTapAction(
    val attribute: FeedItemAttribute,
    val position: Int,
    val carouselPosition: Int,
    private val feedTrackLogic: FeedTrackLogic
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        // The slot is made one-based, so slot 0 is logged as 1.
        feedTrackLogic.sendTapModule(attribute, position = position, carouselPosition = carouselPosition + 1)
    }
}
