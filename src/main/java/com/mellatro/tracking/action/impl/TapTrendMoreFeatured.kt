/*
 * Immutable LogsCommonEvent of news id, user id and index, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapTrendMoreFeatured(
    val newsId: Int,
    val userId: Int,
    val index: Int
) : LogsCommonEvent
