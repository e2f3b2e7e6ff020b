/*
 * Like log event where only the source and user id are required and the other ids are optional.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class Like(
    val liveMovieId: Int?,
    val from: String,
    val liveStatus: String?,
    val userId: Int,
    val newsId: Int? = null,
    val queryId: Int? = null,
    val section: String? = null,
    val themeId: String? = null
) : LogsCommonEvent
