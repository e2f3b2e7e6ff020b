/*
 * Pairs a movie id with a program id as a LogsCommonEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapProgram(
    val movieId: Int,
    val programId: Int
) : LogsCommonEvent
