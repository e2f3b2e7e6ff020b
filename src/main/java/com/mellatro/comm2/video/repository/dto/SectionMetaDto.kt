/*
 * Serializable holder of a section's title and lead text, copied field by field from its entity
 * through from.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.model.entity.program.SectionMetaEntity
import java.io.Serializable

data class SectionMetaDto(
    val title: String,
    val lead: String,
) : Serializable {
    companion object {
        fun from(entity: SectionMetaEntity): SectionMetaDto = SectionMetaDto(
            title = entity.title,
            lead = entity.lead,
        )
    }
}
