/*
 * Carries the user's report comment as the body of the report request.
 */
package com.mellatro.comm2

data class CommunityReportDto(
    val comment: String
)
