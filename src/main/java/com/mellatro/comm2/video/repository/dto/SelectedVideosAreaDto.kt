/*
 * Wraps a model's list of selected-video DTOs in an area DTO.
 */
package com.mellatro.comm2.video.repository.dto

import com.mellatro.comm2.video.model.SelectedAudiosModel

/**
 * [SelectedAudiosModel]
 */
data class SelectedVideosAreaDto(
    val selections: List<SelectedVideoDto>
) {
    companion object {
        /**
         * Takes model.selections as is, with no per-item conversion.
         */
        fun from(model: SelectedAudiosModel): SelectedVideosAreaDto {
            return SelectedVideosAreaDto(
                selections = model.selections
            )
        }
    }
}
