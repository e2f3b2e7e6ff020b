/*
 * Builds a log event from an Adjust SDK attribution plus an optional user id, keeping every field
 * as a nullable String.
 */
package com.mellatro.tracking.action.impl

import com.adjust.sdk.AdjustAttribution
import com.mellatro.model.valueobject.log.LogsCommonEvent

import kotlin.jvm.JvmStatic

data class AdjustAttributes(
        val userId: String?,
        val trackerName: String?,
        val trackerToken: String?,
        val network: String?,
        val campaign: String?,
        val adgroup: String?,
        val creative: String?,
        val clickLabel: String?
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(param: AdjustAttribution, userId: Int?) = AdjustAttributes(
                userId?.toString(),
                param.trackerName.toString(),
                param.trackerToken.toString(),
                param.network.toString(),
                param.campaign.toString(),
                param.adgroup.toString(),
                param.creative.toString(),
                param.clickLabel.toString()
        )
    }
}
