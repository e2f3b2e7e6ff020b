/*
 * Presents an untyped flow as a MenuOpenEvent flow by collecting upstream through a casting
 * collector on every collect call.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.MenuOpenEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CastMenuOpenEventFlow(
    private val upstream: Flow<Any?>
) : Flow<MenuOpenEvent> {

    override suspend fun collect(collector: FlowCollector<MenuOpenEvent>) {
        // Type mismatches surface as exceptions from this call.
        upstream.collect(CastMenuOpenEventCollector(collector))
    }
}
