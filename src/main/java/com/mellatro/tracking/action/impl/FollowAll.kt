/*
 * Logs a follow-all action; from defaults to empty and categoryId may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FollowAll(
        val from: String = "",
        val categoryId: Int?
) : LogsCommonEvent
