/*
 * Collects KeyValueEntity values from a flow and discards each one, since emit does nothing.
 */
package com.mellatro.view.activity.main

import com.mellatro.model.entity.common.KeyValueEntity
import kotlinx.coroutines.flow.FlowCollector

class KeyValueEntityCollector : FlowCollector<KeyValueEntity> {
    override suspend fun emit(value: KeyValueEntity) {
    }

}
