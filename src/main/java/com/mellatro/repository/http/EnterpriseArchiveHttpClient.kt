/*
 * Reads an organization's archive. fetchInformation returns the archive as a whole, and
 * fetchArticles returns the news of one category in it. Both pass extra query parameters through a
 * string map.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.enterprise.ArchiveCategorizedNewsListEntity
import com.mellatro.model.entity.enterprise.ArchiveEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface EnterpriseArchiveHttpClient {
    @GET("/archive/organizations/{organizationId}/archive")
    suspend fun fetchInformation(
        @Path("organizationId") organizationId: Int,
        @QueryMap data: Map<String, String>
    ): ArchiveEntity

    /**
     * The category id nests under the organization id, so both ids must be given together.
     */
    @GET("/archive/organizations/{organizationId}/categories/{categoriesId}/archive-news")
    suspend fun fetchArticles(
        @Path("organizationId") organizationId: Int,
        @Path("categoriesId") categoriesId: Int,
        @QueryMap data: Map<String, String>
    ): ArchiveCategorizedNewsListEntity
}
