/*
 * Wraps each collector in FinishActivityFilterCollector, so collecting this flow yields only the
 * source's FinishActivityFromPIPClose items, still typed as Any?.
 */
package com.mellatro.live

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FinishActivityFilterFlow(
        private val source: Flow<Any?>
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FinishActivityFilterCollector(collector))
    }
}
