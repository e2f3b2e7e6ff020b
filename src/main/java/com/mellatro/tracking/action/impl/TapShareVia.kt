/*
 * Carries a source string and a nullable news id; callers must pass newsId explicitly, even when
 * it is null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapShareVia(
    val from: String = "",
    val newsId: Int?
) : LogsCommonEvent
