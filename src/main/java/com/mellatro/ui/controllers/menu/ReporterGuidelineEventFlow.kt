/*
 * Re-types every upstream item as ReporterGuidelineEvent by casting it; nothing is filtered, so
 * upstream must hold only that type.
 */
package com.mellatro.ui.controllers.menu

import com.mellatro.model.valueobject.type.ReporterGuidelineEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

class ReporterGuidelineEventFlow(private val upstream: Flow<Any?>): Flow<ReporterGuidelineEvent> {
    override suspend fun collect(collector: FlowCollector<ReporterGuidelineEvent>) {
        // A null or other item throws during the cast and stops collection.
        upstream.collect { event ->
            collector.emit(event as ReporterGuidelineEvent)
        }
    }
}
