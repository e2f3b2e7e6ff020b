/*
 * Event for a removed query that keeps its id and name together, so logs stay readable after the
 * query is gone.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import kotlin.jvm.JvmStatic

data class DeleteQuery(
    val queryId: Int,
    val at: String,
    val queryName: String
) : LogsCommonEvent {
    companion object {
        /**
         * JvmStatic exposes DeleteQuery.of on the class for Java; it adds no checks before
         * building.
         */
        @JvmStatic
        fun of(
            queryId: Int,
            at: String,
            queryName: String
        ): DeleteQuery = DeleteQuery(queryId, at, queryName)
    }
}
