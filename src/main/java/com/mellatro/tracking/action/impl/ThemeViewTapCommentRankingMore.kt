package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コメントユーザーランキングのもっと見るをタップ
 */
class ThemeViewTapCommentRankingMore : LogsCommonEvent
