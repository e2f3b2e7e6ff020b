/*
 * Builds a video lineup program section from its stored entity by converting each program into a
 * ProgramDto in list order.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.model.entity.program.VideoLineupEntity
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class VideoLineupModel(
    override val type: String = ProgramSectionType.VIDEO_LINEUP.name,
    val areaType: AreaType,
    val programs: List<ProgramDto>,
): ProgramSection {
    companion object {
        fun from(entity: VideoLineupEntity): VideoLineupModel = entity.run {
            // Inside run, type is the entity's value, so the VIDEO_LINEUP default applies only to
            // direct construction.
            VideoLineupModel(type, areaType, programs.map { ProgramDto.from(it) })
        }
    }
}
