/*
 * Fetches community news for one request and returns it as a Flow of PickedSummaryEntity. The
 * community id travels as its own argument, and the whole dto is also passed as its toMap() form.
 * The HTTP client is looked up inside the block given to caller.call.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.enterprise.CommunityNewsRequestDto
import com.mellatro.model.entity.enterprise.PickedSummaryEntity
import com.mellatro.repository.http.CommunityNewsHttpClient
import kotlinx.coroutines.flow.Flow

class CommunityNewsRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : CommunityNewsRepository {

    override fun fetchCommunityNews(dto: CommunityNewsRequestDto): Flow<PickedSummaryEntity> = caller.call {
        locator.lookup(CommunityNewsHttpClient::class.java).fetchCommunityNews(dto.communityId, dto.toMap())
    }
}
