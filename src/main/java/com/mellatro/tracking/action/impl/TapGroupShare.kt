package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * tap_groupShare
 * コミュニティ 投稿 シェアボタンタップ
 */
data class TapGroupShare(
    val from: String?,
    val newsId: Int?,
    val communityId: Int?
) : LogsCommonEvent
