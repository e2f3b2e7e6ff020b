package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Followを行った
 */
class Follow(val newsId: Int?, val userId: Int?, val from: String?) : BrazeEvent
