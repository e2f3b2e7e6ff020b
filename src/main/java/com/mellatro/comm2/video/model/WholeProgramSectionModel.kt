/*
 * Converts a whole-program-section entity into a model that holds the recommended-videos metadata,
 * the recommended and featured video lists, and an ordered list of program sections. The companion
 * factory walks the entity's sections in order and hands each known entity subtype to the matching
 * model's own from. It then converts the remaining fields with the DTO factories.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm2.video.repository.dto.ProgramedVideoDto
import com.mellatro.comm2.video.repository.dto.SectionMetaDto
import com.mellatro.model.entity.program.AudioLineupEntity
import com.mellatro.model.entity.program.BrowsingVideosEntity
import com.mellatro.model.entity.program.LatestVideosEntity
import com.mellatro.model.entity.program.NearFutureVideosEntity
import com.mellatro.model.entity.program.SelectedAudiosEntity
import com.mellatro.model.entity.program.SelectedVideosEntity
import com.mellatro.model.entity.program.TrendVideosEntity
import com.mellatro.model.entity.program.VideoLineupEntity
import com.mellatro.model.entity.program.WholeProgramSectionEntity

// 番組表 全セクション
data class WholeProgramSectionModel(
    val recommendVideosMeta: SectionMetaDto?,
    val recommendVideos: ProgramedVideoDto,
    val featuredVideos: ProgramedVideoDto,
    val sections: List<ProgramSection>
) {
    companion object {
        fun from(entity: WholeProgramSectionEntity): WholeProgramSectionModel {
            val sections: MutableList<ProgramSection> = mutableListOf()
            entity.sections.forEach {
                // Sections are matched by runtime type, and an entity of any other subtype matches
                // no branch and is left out. The result can therefore be shorter than the input,
                // but the matched sections keep their order.
                when (it) {
                    is AudioLineupEntity -> sections.add(AudioLineupModel.from(it))
                    is BrowsingVideosEntity -> sections.add(BrowsingVideosModel.from(it))
                    is LatestVideosEntity -> sections.add(LatestVideosModel.from(it))
                    is NearFutureVideosEntity -> sections.add(NearFutureVideosModel.from(it))
                    is SelectedAudiosEntity -> sections.add(SelectedAudiosModel.from(it))
                    is SelectedVideosEntity -> sections.add(SelectedVideosModel.from(it))
                    is TrendVideosEntity -> sections.add(TrendVideosModel.from(it))
                    is VideoLineupEntity -> sections.add(VideoLineupModel.from(it))
                }
            }

            // The metadata stays null when the entity's metadata is null, while both video fields
            // are converted unconditionally.
            return WholeProgramSectionModel(
                recommendVideosMeta = entity.recommendVideosMeta?.let { SectionMetaDto.from(it) },
                recommendVideos = ProgramedVideoDto.from(entity.recommendVideos),
                featuredVideos = ProgramedVideoDto.from(entity.featuredVideos),
                sections = sections
            )
        }
    }
}
