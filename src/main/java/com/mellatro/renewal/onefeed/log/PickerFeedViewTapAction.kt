/*
 * Sends the module tap log for a picker feed item, forwarding position and carouselPosition
 * unchanged.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.logic.FeedTrackLogic

class PickerFeedViewTapAction(
    val attribute: FeedItemAttribute,
    val position: Int,
    var carouselPosition: Int?,
    val userId: Int,
    private val feedTrackLogic: FeedTrackLogic
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        // The type argument is omitted, so its default applies.
        feedTrackLogic.sendTapModule(attribute, position = position, carouselPosition = carouselPosition)
    }
}
