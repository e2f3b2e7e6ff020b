/*
 * Value-equal record pairing a movie id with a user id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapPerformer(
    val movieId: Int,
    val userId: Int
) : LogsCommonEvent
