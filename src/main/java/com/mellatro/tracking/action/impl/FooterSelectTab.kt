/*
 * Defines a logging event that carries a screen string and three flag values. It is built from
 * FooterTabTrackingParams through the static of factory, which Java code can call as
 * FooterSelectTab.of(params).
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.util.tracking.FooterTabTrackingParams

data class FooterSelectTab(
        val screen: String?,
        val premium: String?,
        val temporary: String?,
        val verified: String?
): LogsCommonEvent {
    companion object {

        @JvmStatic
        fun of(param: FooterTabTrackingParams): FooterSelectTab {
            // Each flag is stored as its toString text, so the event holds strings and not the
            // source values.
            return FooterSelectTab(
                    param.fromString,
                    param.isPremium.toString(),
                    param.isTemporary.toString(),
                    param.isVerified.toString(),
            )
        }
    }
}
