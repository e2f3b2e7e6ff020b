/*
 * Event holding two nullable ids; generated equality and hashCode cover both.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DeleteNews(
    val newsId: Int?,
    val communityId: Int?
) : LogsCommonEvent
