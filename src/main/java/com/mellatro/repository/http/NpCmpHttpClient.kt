/*
 * A single GET that returns an access token entity from the cmp token path.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.common.AccessTokenEntity
import retrofit2.http.GET

interface NpCmpHttpClient {
    @GET("/cmp/token")
    suspend fun fetchToken(): AccessTokenEntity
}
