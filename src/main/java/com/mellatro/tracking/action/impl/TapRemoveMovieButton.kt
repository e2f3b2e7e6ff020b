/*
 * LogsCommonEvent holding a live movie id, which may be null.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRemoveMovieButton(
    val liveMovieId: Int?,
) : LogsCommonEvent
