/*
 * Log event for a completed report, built from a ReportDto plus a status code and an optional
 * community id.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.comm.dto.ReportDto
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CompleteReport(
    val newsId: Int,
    val reportedUserId: Int,
    val reasonType: String,
    val version: Int,
    val status: Int,
    val communityId: Int?
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(report: ReportDto, statusCode: Int, communityId: Int?): CompleteReport {
            // The DTO's userId becomes reportedUserId, and the name property of reasonType is
            // stored as the reason string.
            return CompleteReport(
                report.newsId,
                report.userId,
                report.reasonType.name,
                report.version,
                statusCode,
                communityId
            )
        }
    }
}
