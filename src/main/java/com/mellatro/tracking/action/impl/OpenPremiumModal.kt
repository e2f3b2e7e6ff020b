/*
 * LogsCommonEvent data class, built from SubscribeParams through the static of() factory.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.logic.SubscribeParams
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumModal(
    val from: String?,
    val page: String?,
    val news: Int?,
    val user: Int?,
    val liveMovieId: Int?
): LogsCommonEvent{
    companion object {
        @JvmStatic
        fun of(model: SubscribeParams): OpenPremiumModal{
            // from's name is lowercased unconditionally, so it is never null here; page is
            // lowercased only when present.
            return model.run { OpenPremiumModal(from.name.lowercase(), page?.lowercase(),
                news, user, liveMovieId) }
        }
    }
}
