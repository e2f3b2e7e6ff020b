/*
 * Fetches one page of like history. The cursor is wrapped into paging parameters,
 * LikeHistoryHttpClient is called inside caller.call, and caller.call yields the returned Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.repository.http.LikeHistoryHttpClient
import com.mellatro.repository.http.common.PagingParameter
import kotlinx.coroutines.flow.Flow

class LikeHistoryRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
): LikeHistoryRepository {
    /**
     * A null nextCursor is passed to PagingParameter.parameter as it is, and that method decides
     * which page it maps to.
     */
    override fun fetchLikeHistory(nextCursor: String?): Flow<FeedResponseDto> {
        return caller.call {
            locator.lookup(
                LikeHistoryHttpClient::class.java
            ).fetchHistories(PagingParameter.parameter(nextCursor))
        }
    }
}
