/*
 * Plain class, not data class, so no generated equals or copy; from may be null.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class CommentPick(val newsId: Int, val userId: Int, val reasonId: String, val likeCount: Int, val from: String?) : LogsCommonEvent
