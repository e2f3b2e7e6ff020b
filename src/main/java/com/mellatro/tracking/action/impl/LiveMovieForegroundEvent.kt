/*
 * Event value with an Int id and four Long timestamps; data-class equality compares all five
 * values.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class LiveMovieForegroundEvent(
    val liveMovieId: Int,
    val roomEntryTime: Long,
    val roomLeaveTime: Long,
    val onAirEntryTime: Long,
    val onAirLeaveTime: Long
) : LogsCommonEvent
