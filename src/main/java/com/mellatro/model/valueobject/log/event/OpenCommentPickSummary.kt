/*
 * Holds required news and user ids plus a nullable reasonId and commentPickCount, and as a plain
 * class compares by identity.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenCommentPickSummary(
    val newsId: Int,
    val userId: Int,
    val reasonId: String?,
    val commentPickCount: Int?
) : LogsCommonEvent
