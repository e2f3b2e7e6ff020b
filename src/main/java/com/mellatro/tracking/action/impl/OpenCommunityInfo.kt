package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コミュニティ―看板に書かれたコミュニティー概要文を開く
 */
data class OpenCommunityInfo(
    val communityId: Int?,
) : LogsCommonEvent
