/*
 * Declares Retrofit suspend calls that POST report payloads: a comment report to /report and a
 * violating-user report to /report/user, each passed as the request body.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.report.ReportRequestDto
import com.mellatro.model.entity.report.ReportViolationUserEntity
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ReportHttpClient {

    /**
     * コメント通報
     */
    @POST("/report")
    suspend fun reportComment(@Body requestDto: ReportRequestDto)

    /**
     * ユーザ通報
     */
    @POST("/report/user")
    suspend fun reportViolationUser(@Body reportUser: ReportViolationUserEntity)

}
