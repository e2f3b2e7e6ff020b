/*
 * Wraps an untyped flow so collectors see only its RecruitmentTermEvent values, still typed as
 * Any?.
 */
package com.mellatro.ui.controllers.menu

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecruitmentTermFilterFlow(private val flow: Flow<Any?>): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(RecruitmentTermFilter(collector))
    }
}
