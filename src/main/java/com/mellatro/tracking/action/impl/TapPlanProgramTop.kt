/*
 * LogsCommonEvent data class; all three Int fields are required, non-null and have no defaults.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapPlanProgramTop(val programId: Int, val movieId: Int, val index: Int) : LogsCommonEvent
