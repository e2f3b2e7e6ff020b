/*
 * Reports a user with a reason, or a comment, each returning a Flow of Unit.
 */
package com.mellatro.repository

import com.mellatro.model.dto.report.ReportRequestDto
import kotlinx.coroutines.flow.Flow

interface ReportRepository {

    fun postReportViolationUser(userId: Int, reason: String): Flow<Unit>

    fun postReportComment(requestDto: ReportRequestDto): Flow<Unit>
}
