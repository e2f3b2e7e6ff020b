package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Likeを行った
 */
class Like(val newsId: Int?, val userId: Int?, val from: String?) : BrazeEvent
