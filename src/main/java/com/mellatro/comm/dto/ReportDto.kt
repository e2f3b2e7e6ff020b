package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * Body of a report of a user's prohibited act.
 */
class ReportDto(
    val newsId: Int,
    val userId: Int,
    val reasonType: ReportReasonType,
    val version: Int
) : ModelBase()
