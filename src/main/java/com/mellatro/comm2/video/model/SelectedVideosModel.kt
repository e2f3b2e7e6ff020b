/*
 * Builds a selected-videos program section from its stored entity by mapping each entity selection
 * to a SelectedVideoDto in list order.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.model.entity.program.SelectedVideosEntity
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class SelectedVideosModel(
    override val type: String = ProgramSectionType.SELECTED_VIDEOS.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoDto>,
): ProgramSection {
    companion object {
        fun from(entity: SelectedVideosEntity): SelectedVideosModel = entity.run {
            // Inside run, type comes from the entity rather than from the SELECTED_VIDEOS default,
            // which covers only direct construction.
            SelectedVideosModel(type, areaType, selections.map { SelectedVideoDto.from(it) })
        }
    }
}
