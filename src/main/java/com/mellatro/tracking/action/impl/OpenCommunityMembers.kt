package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コミュニティ―に所属する会員一覧を表示
 */
data class OpenCommunityMembers(
    val communityId: Int?,
) : LogsCommonEvent
