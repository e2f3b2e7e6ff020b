package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.DownloadMovieEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only the [DownloadMovieEvent] values and drops the rest.
 */
class NewsFeedFragmentDownloadFilterCollector(private val collector: FlowCollector<DownloadMovieEvent>) :
    FlowCollector<Any> {
    /**
     * Values of any other type are dropped silently, so the upstream keeps running and the
     * downstream sees only download events.
     */
    override suspend fun emit(value: Any) {
        if (value is DownloadMovieEvent) {
            collector.emit(value)
        }
    }
}
