/*
 * Log event recording an added query, with its id, keyword and location.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.comm.dto.QueryDto
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.util.message.Locations

import java.util.Locale

import kotlin.jvm.JvmStatic

data class AddQuery(
    val queryId: Int,

    val keyword: String,

    val at: String
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(dto: QueryDto, locations: Locations) = AddQuery(
            dto.id,
            dto.name,
            locations.name.lowercase(Locale.US)
        )
    }
}
