/*
 * Implements PickRepository by sending both requests through PickHttpClient. The client is looked
 * up from the locator inside the block given to caller.call, which returns the result as a Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.self.PickRequestDto
import com.mellatro.model.entity.pick.PickEntity
import com.mellatro.repository.http.PickHttpClient

import kotlinx.coroutines.flow.Flow

class PickRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : PickRepository {

    override fun fetchPickInfo(newsId: Int): Flow<PickEntity> =
        caller.call {
            locator.lookup(PickHttpClient::class.java).fetchPickInfo(newsId)
        }

    override fun pick(newsId: Int, dto: PickRequestDto): Flow<Unit> =
        caller.call {
            // newsId and the request body are passed to the client unchanged, and nothing here
            // validates them.
            locator.lookup(PickHttpClient::class.java).pick(newsId, dto)
        }
}
