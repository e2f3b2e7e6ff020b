/*
 * Sends user and comment reports through ReportHttpClient, each inside caller.call; a user report
 * is first wrapped into a ReportViolationUserEntity, while a comment report passes its
 * ReportRequestDto through as is.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.common.infrastructures.http.lookup
import com.mellatro.model.dto.report.ReportRequestDto
import com.mellatro.model.entity.report.ReportViolationUserEntity
import com.mellatro.repository.http.ReportHttpClient

internal class ReportRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : ReportRepository {

    override fun postReportViolationUser(userId: Int, reason: String) = caller.call {
        val client: ReportHttpClient = locator.lookup()
        // Only userId and reason go into the entity, and reason is passed by name.
        client.reportViolationUser(ReportViolationUserEntity(userId, reason = reason))
    }

    override fun postReportComment(requestDto: ReportRequestDto) = caller.call {
        val client: ReportHttpClient = locator.lookup()
        client.reportComment(requestDto)
    }
}
