/*
 * Views an untyped flow as NPUrl.PathType values by collecting upstream through PathTypeCollector;
 * any mistyped element fails the whole collection.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PathTypeFlow(private val upstream: Flow<@JvmWildcard Any?>): Flow<@JvmWildcard NPUrl.PathType> {
    override suspend fun collect(collector: FlowCollector<NPUrl.PathType>) {
        upstream.collect(PathTypeCollector(collector))
    }
}
