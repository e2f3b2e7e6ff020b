/*
 * Calls for the bizD flow: fetch an auth URL, send a want request, and upload a string map of
 * device information and logs.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.auth.AuthUrlEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface EnterpriseBizDHttpClient {
    /**
     * bizD認証用URLを取得
     */
    @GET("/bizd/authUrl")
    suspend fun authUrl(): AuthUrlEntity

    /**
     * want sends neither a body nor parameters and returns nothing.
     */
    @POST("/bizd/want")
    suspend fun want()

    /**
     * 端末内の専用ログに含まれる認証に関する記録を報告
     * @param body デバイス情報と端末に記録された全ログ
     */
    @POST("/bizd/sendErrorLog")
    suspend fun sendLogForDetect(
        @Body body: Map<String, String>
    )
}
