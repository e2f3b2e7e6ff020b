/*
 * LogsCommonEvent data class with nullable news and community ids.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenNewsViewers(
    val newsId: Int?,
    val communityId: Int?
): LogsCommonEvent
