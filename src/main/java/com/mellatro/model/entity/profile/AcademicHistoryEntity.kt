/*
 * Carries one academic history record as a serializable value, with years and months held
 * separately; every field except the id may be null.
 */
package com.mellatro.model.entity.profile

import java.io.Serializable

data class AcademicHistoryEntity(
    val academicHistoryId: Int,
    val schoolName: String?,
    val departmentName: String?,
    val enrollmentStartYear: Int?,
    val enrollmentStartMonth: Int?,
    val enrollmentEndYear: Int?,
    val enrollmentEndMonth: Int?
) : Serializable
