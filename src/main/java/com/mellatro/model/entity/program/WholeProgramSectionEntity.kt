/*
 * Bundles recommended and featured videos with a list of sections; only the recommendation
 * metadata may be null.
 */
package com.mellatro.model.entity.program

data class WholeProgramSectionEntity(
    val recommendVideosMeta: SectionMetaEntity?,
    val recommendVideos: ProgramedVideoEntity,
    val featuredVideos: ProgramedVideoEntity,
    val sections: List<ProgramSectionEntity>
)
