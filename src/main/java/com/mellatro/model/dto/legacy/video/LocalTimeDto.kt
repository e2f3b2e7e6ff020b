/*
 * Holds an hour and minute as a serializable value, copied unchanged from a time entity with no
 * range checks.
 */
package com.mellatro.model.dto.legacy.video

import com.mellatro.model.entity.program.LocalTimeEntity
import java.io.Serializable

data class LocalTimeDto(val hour: Int,
                        val minute: Int) : Serializable {
    companion object {
        fun from(entity: LocalTimeEntity) =
                LocalTimeDto(hour = entity.hour, minute = entity.minute)
    }
}
