/*
 * Another LogsCommonEvent with PlayVideo's exact fields, defaults and nullability.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class PlayVideo75(
    val movieId: Int,
    val newsId: Int?,
    val from: String? = ""
) : LogsCommonEvent
