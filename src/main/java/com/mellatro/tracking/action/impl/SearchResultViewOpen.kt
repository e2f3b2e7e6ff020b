/*
 * Common log event whose single from value may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class SearchResultViewOpen(
    val from: String?
): LogsCommonEvent
