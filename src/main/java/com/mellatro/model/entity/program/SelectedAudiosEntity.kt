/*
 * Holds one program section of selections for an area; its type string defaults to the
 * SELECTED_AUDIOS name of ProgramSectionType.
 */
package com.mellatro.model.entity.program

import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.model.valueobject.program.ProgramSectionType

data class SelectedAudiosEntity(
    override val type: String = ProgramSectionType.SELECTED_AUDIOS.name,
    val areaType: AreaType,
    val selections: List<SelectedVideoEntity>
) : ProgramSectionEntity
