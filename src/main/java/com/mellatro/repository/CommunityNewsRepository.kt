/*
 * Declares one operation that turns a CommunityNewsRequestDto into a Flow of PickedSummaryEntity.
 */
package com.mellatro.repository

import com.mellatro.model.dto.enterprise.CommunityNewsRequestDto
import com.mellatro.model.entity.enterprise.PickedSummaryEntity
import kotlinx.coroutines.flow.Flow

interface CommunityNewsRepository {

    fun fetchCommunityNews(dto: CommunityNewsRequestDto): Flow<PickedSummaryEntity>

}
