/*
 * Program section of trend selections for an area, shaped like the selected-video sections but
 * typed TREND by default.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class TrendVideosEntity(
    override val type: String = ProgramSectionType.TREND.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoEntity>
) : ProgramSectionEntity
