/*
 * Retrofit calls for analytics logs. Two of them POST a news log body under a news id. The other
 * two use GET, with the action name in the path and every log field sent as a query parameter.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.log.NewsLogRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface AnalyticsLogHttpClient {
    @POST("/news/{newsId}/log/body")
    suspend fun sendBodyLog(@Path("newsId") newsId: Int, @Body dto: NewsLogRequestDto)

    @POST("/news/{newsId}/log/summary")
    suspend fun sendSummaryLog(@Path("newsId") newsId: Int, @Body dto: NewsLogRequestDto)

    /**
     * Each map entry becomes one query parameter, so an empty map sends the path alone.
     */
    @GET("/logs/common/{actionName}")
    suspend fun sendLogsCommon(@Path("actionName") actionName: String, @QueryMap queryMap: Map<String, String>)

    @GET("/logs/search/{actionName}")
    suspend fun sendLogsSearch(@Path("actionName") actionName: String, @QueryMap queryMap: Map<String, String>)
}
