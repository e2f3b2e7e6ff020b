/*
 * Holds the optional, nullable search query q as a LogsSearchEvent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsSearchEvent

data class MypicksSearch(
        val q: String?
) : LogsSearchEvent
