package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * コメントピック
 */
class CommentPick(val newsId: Int, val userId: Int, val reasonId: String) : BrazeEvent
