/*
 * A single bodyless POST that sends a Pinpoint endpoint id as a path segment.
 */
package com.mellatro.repository.http

import retrofit2.http.POST
import retrofit2.http.Path

interface PinpointHttpClient {
    @POST("/pinpoint/endpoints/{endpointId}")
    suspend fun postEndpointId(@Path("endpointId") endpointId: String)
}
