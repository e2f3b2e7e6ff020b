/*
 * Logs a follow of one user; from defaults to empty, while newsId and categoryId may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class Follow(
        val userId: Int,
        val from: String = "",
        val newsId: Int?,
        val categoryId: String?
) : LogsCommonEvent
