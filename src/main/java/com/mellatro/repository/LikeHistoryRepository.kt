/*
 * Declares a cursor-paged fetch of like history, returned as a Flow of feed responses.
 */
package com.mellatro.repository

import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import kotlinx.coroutines.flow.Flow

interface LikeHistoryRepository {
    fun fetchLikeHistory(nextCursor: String?): Flow<FeedResponseDto>
}
