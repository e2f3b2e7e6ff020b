/*
 * Fetches two paged feeds, my news and trend, from FollowFeedHttpClient. Each call looks up the
 * client through HttpClientLocator inside HttpClientCaller.call and returns the response as a
 * Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.legacy.onefeed.FeedResponseDto
import com.mellatro.repository.http.FollowFeedHttpClient
import com.mellatro.repository.http.common.PagingParameter
import kotlinx.coroutines.flow.Flow

class FollowFeedRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
) : FollowFeedRepository {

    override fun fetchMyNews(cursor: String?): Flow<FeedResponseDto> {
        return caller.call {
            val client = locator.lookup(FollowFeedHttpClient::class.java)
            // A null cursor is passed on as-is to PagingParameter.parameter, which builds the
            // paging parameters.
            client.fetchMyNews(PagingParameter.parameter(cursor))
        }
    }

    override fun fetchTrend(cursor: String?): Flow<FeedResponseDto> {
        return caller.call {
            val client = locator.lookup(FollowFeedHttpClient::class.java)
            client.fetchTrend(PagingParameter.parameter(cursor))
        }
    }
}
