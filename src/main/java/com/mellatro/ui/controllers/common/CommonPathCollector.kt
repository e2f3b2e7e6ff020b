/*
 * Bridges a flow of tapped paths to the fragment's path router, one value per emit call.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl.PathType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// Handles each emitted path on the main thread.
class CommonPathCollector(private val fragment: WebViewFragment) : FlowCollector<PathType> {
    override suspend fun emit(value: PathType) {
        // withContext suspends the collecting coroutine until the handler returns, so paths are
        // handled one at a time.
        withContext(Dispatchers.Main) {
            fragment.handleCommonPath(value)
        }
    }
}
