package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * コメントを投稿
 */
class Comment(val from: String?, val newsId: Int?, val fb: Boolean, val twitter: Boolean, val linkedin: Boolean) : BrazeEvent
