/*
 * Builds an immutable LogsCommonEvent value for a query subscription change from a
 * QuerySubscriptionDto, a SubscriptionType and a location string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.comm.dto.QuerySubscriptionDto
import com.mellatro.comm.dto.SubscriptionType
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class ChangeQueryNotificationSetting(
        val queryId: Int,
        val name: String,
        val type: String,
        val at: String
) : LogsCommonEvent {
    companion object {
        /**
         * A null dto name becomes an empty string, type keeps only its name, and at is lowercased,
         * so "Top" is stored as "top".
         */
        @JvmStatic
        fun of(
                target: QuerySubscriptionDto,
                type: SubscriptionType,
                at: String
        ) = ChangeQueryNotificationSetting(
                queryId = target.id,
                name = target.name ?: "",
                type = type.name,
                at = at.toLowerCase()
        )
    }
}
