/*
 * Common log event for a pick, recording origin, place, news, query, community and theme IDs, plus
 * comment, anonymity and per-network share flags.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Only commentExist and anonymous are non-null; the fb, twitter and linkedin flags may be null.
 */
data class Pick(
    val from: String?,
    val place: String?,
    val newsId: Int?,
    val queryId: Int?,
    val commentExist: Boolean,
    val fb: Boolean?,
    val twitter: Boolean?,
    val linkedin: Boolean?,
    val anonymous: Boolean,
    val communityId: Int?,
    val themeId: String?
) : LogsCommonEvent
