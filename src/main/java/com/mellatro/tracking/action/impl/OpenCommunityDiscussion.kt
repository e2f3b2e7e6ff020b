package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コミュニティー参加者同士のやりとり一覧を開く
 */
data class OpenCommunityDiscussion(
    val from: Int?,
    val to: Int?,
    val communityId: Int?,
) : LogsCommonEvent
