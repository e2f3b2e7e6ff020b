/*
 * Opens the download movie list screen for each download-movie event, building the intent from the
 * fragment's route and starting it from its activity on the main dispatcher.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.valueobject.type.DownloadMovieEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class NewsFeedFragmentDownloadMovieListOpenCollector(
    private val fragment: NewsFeedFragment,
) : FlowCollector<DownloadMovieEvent> {
    override suspend fun emit(value: DownloadMovieEvent) = withContext(Dispatchers.Main) {
        // Events that arrive while the fragment is not resumed are dropped, not queued.
        if (fragment.isResumed) {
            fragment.requireActivity()
                .startActivity(fragment.toDownloadMovieList.route(fragment.requireContext(), Unit))
        }
    }
}
