/*
 * Event with a defaulted `from`; positional calls still need both arguments.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewClose(
    val from: String = "",
    val movieId: Int
) : LogsCommonEvent
