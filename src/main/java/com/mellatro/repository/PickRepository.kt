/*
 * Declares fetching pick info for a news id and posting a pick request for it, each returned as a
 * Flow.
 */
package com.mellatro.repository

import com.mellatro.model.dto.self.PickRequestDto
import com.mellatro.model.entity.pick.PickEntity

import kotlinx.coroutines.flow.Flow

interface PickRepository {
    fun fetchPickInfo(newsId: Int): Flow<PickEntity>
    fun pick(newsId: Int, dto: PickRequestDto): Flow<Unit>
}
