/*
 * Program section that lists programs directly for an area instead of selections, with its type
 * defaulting to VIDEO_LINEUP.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class VideoLineupEntity(
    override val type: String = ProgramSectionType.VIDEO_LINEUP.name,
    val areaType: AreaType,
    val programs: List<ProgramEntity>
) : ProgramSectionEntity
