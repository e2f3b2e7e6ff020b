/*
 * Holds one featured movie with its program, display status and optional recommendation metadata,
 * and is Serializable so it can be passed around as one value.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.comm2.video.repository.dto.ProgramedVideoDto
import com.mellatro.comm2.video.repository.dto.SectionMetaDto
import com.mellatro.ui.video.FeatureVideoStatus
import java.io.Serializable

data class FeatureVideoModel(
    val movieDto: MovieDto,
    val programDto: ProgramDto,
    val status: FeatureVideoStatus,
    val recommendMovieMeta: SectionMetaDto?
) : Serializable {
    companion object {
        /**
         * Uses only the first video and first program of the ProgramedVideoDto and throws if
         * either list is empty.
         */
        fun from(
            dto: ProgramedVideoDto,
            status: FeatureVideoStatus,
            recommendMovieMeta: SectionMetaDto?
        ) = FeatureVideoModel(
            dto.videos[0],
            dto.programs[0],
            status,
            recommendMovieMeta
        )
    }

    /**
     * Returns a new instance with only the status replaced and leaves this one unchanged.
     */
    fun update(status: FeatureVideoStatus) =
        FeatureVideoModel(this.movieDto, this.programDto, status, this.recommendMovieMeta)
}
