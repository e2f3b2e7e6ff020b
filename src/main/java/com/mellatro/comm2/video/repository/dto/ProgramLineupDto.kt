/*
 * Pairs a list of programs with the area type they belong to.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.model.valueobject.program.AreaType

data class ProgramLineupDto(
    var programs: List<ProgramDto>,
    var areaType: AreaType
) {
    companion object {
        /**
         * No programs, with the area defaulting to VIDEO.
         */
        val EMPTY = ProgramLineupDto(listOf(), AreaType.VIDEO)
    }
}
