/*
 * Implements EnterpriseArchiveRepository by delegating both reads to EnterpriseArchiveHttpClient
 * through caller.call. Both methods turn the nullable cursor into the client's paging argument
 * with PagingParameter.parameter, so cursor handling stays in one place.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.enterprise.ArchiveCategorizedNewsListEntity
import com.mellatro.model.entity.enterprise.ArchiveEntity
import com.mellatro.repository.http.EnterpriseArchiveHttpClient
import com.mellatro.repository.http.common.PagingParameter
import kotlinx.coroutines.flow.Flow

class EnterpriseArchiveRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : EnterpriseArchiveRepository {

    override fun fetchInformation(organizationId: Int, nextCursor: String?): Flow<ArchiveEntity> = caller.call {
        // The cursor goes through PagingParameter.parameter rather than straight to the client,
        // and this applies on the first page too, where nextCursor can be null.
        locator.lookup(EnterpriseArchiveHttpClient::class.java).fetchInformation(organizationId, PagingParameter.parameter(nextCursor))
    }

    override fun fetchArchiveNews(organizationId: Int, categoriesId: Int, nextCursor: String?): Flow<ArchiveCategorizedNewsListEntity> = caller.call {
        // The repository name fetchArchiveNews maps to the client's fetchArticles, with the
        // category id placed between the organization id and the paging argument.
        locator.lookup(EnterpriseArchiveHttpClient::class.java).fetchArticles(organizationId, categoriesId, PagingParameter.parameter(nextCursor))
    }
}
