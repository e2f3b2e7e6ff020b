/*
 * Log event whose data-class equality compares only its news id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CommentViewTapMoreCommentButton(val newsId: Int) : LogsCommonEvent
