/*
 * Models an audio lineup section as an area type and the programs it lists.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

/**
 * type defaults to the AUDIO_LINEUP name when not passed.
 */
data class AudioLineupEntity(
    override val type: String = ProgramSectionType.AUDIO_LINEUP.name,
    val areaType: AreaType,
    val programs: List<ProgramEntity>
) : ProgramSectionEntity
