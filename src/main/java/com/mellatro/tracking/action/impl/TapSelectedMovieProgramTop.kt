/*
 * Carries selected, program and movie ids plus an index as a LogsCommonEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapSelectedMovieProgramTop(
    val selectedId: Int,
    val programId: Int,
    val movieId: Int,
    val index: Int
) : LogsCommonEvent
