/*
 * Serializable request that carries a progress value and is usually built through the of factory.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class EventStreamUpdateRequestDto : Serializable {
    var progress: Long? = null

    companion object {
        /**
         * Takes a non-null Long, so a request built here always has progress set, unlike a default
         * instance.
         */
        fun of(progress: Long): EventStreamUpdateRequestDto {
            val dto = EventStreamUpdateRequestDto()
            dto.progress = progress
            return dto
        }
    }
}
