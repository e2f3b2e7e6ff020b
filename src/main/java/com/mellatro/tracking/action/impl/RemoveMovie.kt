/*
 * LogsCommonEvent data holding one nullable live movie id, which has no default.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class RemoveMovie(
    val liveMovieId: Int?
) : LogsCommonEvent
