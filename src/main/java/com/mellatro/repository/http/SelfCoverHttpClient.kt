/*
 * Uploads a cover image by PUT /self/cover, sending the RequestBody as given.
 */
package com.mellatro.repository.http

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface SelfCoverHttpClient {
    /**
     * カバー画像のアップロード
     */
    @PUT("/self/cover")
    suspend fun putIcon(@Body requestBody: RequestBody)

}
