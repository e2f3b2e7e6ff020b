package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * テーマタブ > トピック> 各意見
 */
data class ThemeViewTapTopicPost(val topicNameId: String, val postSequenceId: Int) :
    LogsCommonEvent
