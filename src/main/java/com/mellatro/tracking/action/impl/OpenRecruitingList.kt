/*
 * Log event for opening the recruiting list, with one nullable origin.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenRecruitingList(val from: String?) : LogsCommonEvent
