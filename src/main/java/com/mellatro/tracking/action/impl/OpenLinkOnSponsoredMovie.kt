/*
 * Log event data class with three nullable Int fields, any of which may be absent.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenLinkOnSponsoredMovie(
        val userId: Int?,
        val movieId: Int?,
        val position: Int?
) : LogsCommonEvent
