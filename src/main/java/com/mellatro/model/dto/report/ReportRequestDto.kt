/*
 * Holds a report request for one news item and user; reasonType defaults to SLANDER_TO_ME when not
 * given.
 */
package com.mellatro.model.dto.report

data class ReportRequestDto(
        val newsId: Int,
        val userId: Int,
        val reasonType:String = "SLANDER_TO_ME",
        val reason:String,
        val version: Int
)
