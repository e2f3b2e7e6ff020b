/*
 * Pairs a MovieDto with a program ID as a mutable history entry; from just forwards both values.
 */
package com.mellatro.comm2.video.model

import com.mellatro.comm.dto.MovieDto

/**
 * 閲覧履歴のモデル
 * @property movieDto 動画のモデル
 * @property programId 番組ID
 */
data class BrowsingHistoryModel(var movieDto: MovieDto, var programId: Int) {

    companion object {
        fun from(dto: MovieDto, programId: Int): BrowsingHistoryModel =
            BrowsingHistoryModel(movieDto = dto, programId = programId)
    }
}
