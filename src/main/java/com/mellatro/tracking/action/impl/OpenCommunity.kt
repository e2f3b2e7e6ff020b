package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コミュニティページを開く
 */
data class OpenCommunity(
    val sort: String,
    val communityId: Int
) : LogsCommonEvent
