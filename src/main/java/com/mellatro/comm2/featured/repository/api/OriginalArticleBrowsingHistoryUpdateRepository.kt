/*
 * Broadcasts a Unit signal through updatedFlow whenever update is called.
 */
package com.mellatro.comm2.featured.repository.api

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.asFlow

object OriginalArticleBrowsingHistoryUpdateRepository {

    private val updatedChannel = BroadcastChannel<Unit>(Channel.BUFFERED)
    /**
     * Each collector subscribes on its own and misses signals sent before it starts collecting.
     */
    val updatedFlow = updatedChannel.asFlow()

    suspend fun update() {
        updatedChannel.send(Unit)
    }
}
