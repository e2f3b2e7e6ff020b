/*
 * Paired POST and DELETE on one path keyed by query id. Neither sends a body nor returns a value.
 */
package com.mellatro.repository.http

import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

interface QueryHttpClient {
    /**
     * コメントに返信チェックを付ける
     */
    @POST("/queries/{queryId}")
    suspend fun postQuery(@Path("queryId") queryId: Int)

    /**
     * コメントに付いた返信チェックを削除する
     */
    @DELETE("/queries/{queryId}")
    suspend fun deleteQuery(@Path("queryId") queryId: Int)
}
