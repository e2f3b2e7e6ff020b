/*
 * Adapts an untyped flow into a flow of DownloadMovieEvent by collecting the source through
 * NewsFeedFragmentDownloadFilterCollector, so values of other types are skipped rather than ending
 * collection.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.DownloadMovieEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewsFeedFragmentDownloadFilterFlow(private val thisUnsafeTransform: Flow<Any>) :
    Flow<DownloadMovieEvent> {
    override suspend fun collect(collector: FlowCollector<DownloadMovieEvent>) {
        thisUnsafeTransform.collect(
            NewsFeedFragmentDownloadFilterCollector(collector)
        )
    }
}
