package com.mellatro.bus.event.follow

import com.mellatro.bus.event.CoroutineBusEvent

/**
 * フォローステータスの更新の失敗
 */
data class FollowUpdateFailedEvent(val userId: Int) : CoroutineBusEvent
