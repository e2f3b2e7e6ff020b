package com.mellatro.bus.event.follow

import com.mellatro.bus.event.CoroutineBusEvent
import com.mellatro.model.UserModel

/**
 * フォローステータスの更新の成功
 */
data class FollowUpdateSuccessEvent(val userModel: UserModel) : CoroutineBusEvent
