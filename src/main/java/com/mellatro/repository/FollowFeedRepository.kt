package com.mellatro.repository

import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import kotlinx.coroutines.flow.Flow

/**
 * Pages of the followed users' news and of the trend; cursor is the previous page's next cursor,
 * null for the first page.
 */
interface FollowFeedRepository {
    fun fetchMyNews(cursor: String?): Flow<FeedResponseDto>

    fun fetchTrend(cursor: String?): Flow<FeedResponseDto>
}
