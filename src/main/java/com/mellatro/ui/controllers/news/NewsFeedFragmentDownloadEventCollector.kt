package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.DownloadMovieEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Casts every value to [DownloadMovieEvent] before passing it on.
 */
class NewsFeedFragmentDownloadEventCollector(private val collector: FlowCollector<DownloadMovieEvent>) :
    FlowCollector<Any?> {
    /**
     * Unlike the filtering collector, this one expects every value to be a download event.
     */
    override suspend fun emit(value: Any?) {
        // Any other value, or null, makes the cast throw and ends the collection.
        collector.emit(value as DownloadMovieEvent)
    }
}
