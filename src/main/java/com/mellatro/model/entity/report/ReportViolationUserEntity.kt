/*
 * Carries a report about a user; reasonType defaults to SLANDER_TO_ME unless given.
 */
package com.mellatro.model.entity.report

data class ReportViolationUserEntity(
    val userId: Int,
    val reasonType: String = "SLANDER_TO_ME",
    val reason: String
)
