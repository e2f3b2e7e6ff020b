package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * コメントユーザーランキングのアバターアイコン押下
 * @param userId アバターアイコンを押下したユーザのuserId
 * @param index アバターアイコンを押下したindex
 */
data class ThemeViewTapCommentRanking(
    val userId: Int,
    val index: Int,
) : LogsCommonEvent
