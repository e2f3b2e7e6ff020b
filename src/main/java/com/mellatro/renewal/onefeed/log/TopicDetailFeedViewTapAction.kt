/*
 * Sends the module tap log for a topic detail item with position only, leaving other arguments at
 * their defaults.
 */
package com.mellatro.renewal.onefeed.log

import com.mellatro.logic.FeedTrackLogic

class TopicDetailFeedViewTapAction(
    val attribute: FeedItemAttribute,
    val position: Int,
    private val feedTrackLogic: FeedTrackLogic
) : FeedViewTapAction {

    override fun sendTapModuleLog() {
        feedTrackLogic.sendTapModule(attribute, position = position)
    }
}
