/*
 * Casts each untyped value to NPUrl.PathType and forwards it; null or a value of any other type
 * makes the cast throw, ending collection.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl
import kotlinx.coroutines.flow.FlowCollector

class PathTypeCollector(private val collector: FlowCollector<NPUrl.PathType>): FlowCollector<@JvmWildcard Any?> {
    override suspend fun emit(value: Any?) {
        val v = value as NPUrl.PathType
        collector.emit(v)
    }
}
