package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only newsId is required; omitted nullable strings default to empty, not null.
 */
data class CommentViewTapPickButton(
    val newsId: Int,
    val place: String? = "",
    val from: String? = "",
    val themeId: String? = ""
) : LogsCommonEvent
