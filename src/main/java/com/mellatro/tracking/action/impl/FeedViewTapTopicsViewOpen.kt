package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

//トピック一覧を開く
class FeedViewTapTopicsViewOpen(
        val id: String
) : LogsCommonEvent
