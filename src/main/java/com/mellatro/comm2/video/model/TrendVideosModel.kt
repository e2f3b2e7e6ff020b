/*
 * Builds a trend program section from its stored entity, keeping the area type and converting each
 * selection to a SelectedVideoDto.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.SelectedVideoDto
import com.mellatro.model.entity.program.TrendVideosEntity
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class TrendVideosModel(
    override val type: String = ProgramSectionType.TREND.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoDto>,
): ProgramSection {
    companion object {
        fun from(entity: TrendVideosEntity): TrendVideosModel = entity.run {
            // Inside run, type is the entity's own value, so the TREND default is used only when
            // the model is built directly.
            TrendVideosModel(type, areaType, selections.map { SelectedVideoDto.from(it) })
        }
    }
}
