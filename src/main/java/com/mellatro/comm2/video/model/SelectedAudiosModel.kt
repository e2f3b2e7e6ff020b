/*
 * Builds a selected-audios program section from its stored entity, converting each entity
 * selection to a SelectedVideoDto in the original list order.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.model.entity.program.SelectedAudiosEntity
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class SelectedAudiosModel(
    override val type: String = ProgramSectionType.SELECTED_AUDIOS.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoDto>,
): ProgramSection {
    companion object {
        fun from(entity: SelectedAudiosEntity): SelectedAudiosModel = entity.run {
            // Inside run, type is read from the entity, so the constructor default applies only to
            // direct construction.
            SelectedAudiosModel(type, areaType, selections.map { SelectedVideoDto.from(it) })
        }
    }
}
