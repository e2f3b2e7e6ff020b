/*
 * Sends the module tap log for a keyword feed item, forwarding position and carouselPosition
 * unchanged.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.comm.dto.QueryDto
import com.mellatro.logic.FeedTrackLogic

class KeyWordFeedViewTapAction(
    val attribute: FeedItemAttribute,
    val position: Int,
    var carouselPosition: Int?,
    val queryDto: QueryDto,
    private val feedTrackLogic: FeedTrackLogic
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        // Named arguments skip the type parameter, so its default value in FeedTrackLogic applies.
        feedTrackLogic.sendTapModule(attribute, position = position, carouselPosition = carouselPosition)
    }
}
