/*
 * Holds one program section of video selections for an area; its type defaults to
 * ProgramSectionType.SELECTED_VIDEOS.name unless a caller passes another.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class SelectedVideosEntity(
    override val type: String = ProgramSectionType.SELECTED_VIDEOS.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoEntity>
) : ProgramSectionEntity
