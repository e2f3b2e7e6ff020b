/*
 * Log event carrying one non-null program id, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapProgramLineupProgramTop(val programId: Int) : LogsCommonEvent
