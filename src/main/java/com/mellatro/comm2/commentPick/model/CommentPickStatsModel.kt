/*
 * Holds pick statistics: a pick identifier, a list of detail entries and a total count. from and
 * to mirror each other. They convert the id and every list element through those models' own
 * converters and copy the count unchanged.
 */
package com.mellatro.comm2.commentPick.model

import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.CommentPickIdDto
import com.mellatro.comm.dto.CommentPickStatsDto
import java.io.Serializable

data class CommentPickStatsModel(
    val pickId: CommentPickIdModel,
    val list: List<CommentPickDetailModel>,
    val totalCount: Int
): Serializable {

    companion object {

        fun from(dto: CommentPickStatsDto): CommentPickStatsModel {
            val pickId: CommentPickIdModel = CommentPickIdModel.from(dto.pickId)
            val list: List<CommentPickDetailModel> = dto.list.map { CommentPickDetailModel.from(it) }
            val totalCount: Int = dto.totalCount

            return CommentPickStatsModel(pickId, list, totalCount)
        }

        fun to(model: CommentPickStatsModel): CommentPickStatsDto {
            val pickId: CommentPickIdDto = CommentPickIdModel.to(model.pickId)
            // map returns a read-only List, so toMutableList gives the MutableList that this
            // variable declares for the DTO.
            val list: MutableList<CommentPickDetailDto> = model.list.map { CommentPickDetailModel.to(it) }.toMutableList()
            val totalCount: Int = model.totalCount

            return CommentPickStatsDto(pickId, list, totalCount)
        }
    }
}
