/*
 * Adapts an untyped flow into a flow of DownloadMovieEvent by collecting the source through
 * NewsFeedFragmentDownloadEventCollector, which casts each value, so any value of another type
 * makes collection throw a ClassCastException.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.DownloadMovieEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFeedFragmentDownloadEventFlow(private val thisUnsafeTransform: Flow<Any>) :
    Flow<DownloadMovieEvent> {
    override suspend fun collect(collector: FlowCollector<DownloadMovieEvent>) {
        thisUnsafeTransform.collect(
            NewsFeedFragmentDownloadEventCollector(collector)
        )
    }
}
