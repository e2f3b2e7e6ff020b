/*
 * When a PlaybackReloadRemoteMediaEventType event arrives while a cast session is connected,
 * reloads the remote media from the activity model's current progress.
 */
package com.mellatro.live

import com.mellatro.model.valueobject.type.PlaybackEvent
import com.mellatro.model.valueobject.type.PlaybackReloadRemoteMediaEventType
import kotlinx.coroutines.flow.FlowCollector

class PlaybackReloadCollector(
        private val activity: LiveMovieActivity
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A value that is not a PlaybackEvent, including null, throws here, unlike the silent
        // returns for other events or no cast connection.
        val event = value as PlaybackEvent
        if (event !is PlaybackReloadRemoteMediaEventType) return
        if (!activity.isCastConnected) return
        val model = activity.model
        val progress = model.progress.toLong()
        activity.loadRemoteMedia(activity.buildMediaInfo(1), progress)
    }
}
