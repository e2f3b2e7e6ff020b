/*
 * Event whose three ids are all nullable; equality compares them field by field.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class DeleteComment(
    val newsId: Int?,
    val userId: Int?,
    val communityId: Int?
) : LogsCommonEvent
