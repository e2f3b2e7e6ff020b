/*
 * Holds one serializable work-history record and turns its nullable fields into display strings,
 * each falling back to a fixed placeholder when fields are missing; the companion comparator
 * orders records by end date, then start date.
 */
package com.mellatro.model.entity.profile

import java.io.Serializable

data class WorkHistoryEntity(
    val workHistoryId: Int,
    val companyName: String?,
    val companyUnit: String?,
    val companyTitle: String?,
    val enrollmentStartYear: Int?,
    val enrollmentStartMonth: Int?,
    val enrollmentEndYear: Int?,
    val enrollmentEndMonth: Int?,
    var isNewHistory: Boolean = false
) : Serializable {

    fun hasDepartment(): Boolean = !companyUnit.isNullOrBlank() || !companyTitle.isNullOrBlank()

    /**
     * Blank parts are dropped and the space appears only when both exist, so unit "Sales" with a
     * blank title yields "Sales".
     */
    fun department(): String {
        return when {
            companyUnit.isNullOrBlank() && companyTitle.isNullOrBlank() -> "未設定"
            else -> {
                val unit = if (companyUnit.isNullOrBlank()) "" else companyUnit
                val title = if (companyTitle.isNullOrBlank()) "" else companyTitle
                val space = if (unit.isNotBlank() && title.isNotBlank()) " " else ""
                "$unit${space}$title"
            }
        }
    }

    fun startDate(): String {
        return if (enrollmentStartYear != null && enrollmentStartMonth != null) {
            "${enrollmentStartYear}年${enrollmentStartMonth}月"
        } else {
            "未設定"
        }
    }

    /**
     * A missing end year or month shows the ongoing label instead of the unset placeholder.
     */
    fun endDate(): String {
        return if (enrollmentEndYear != null && enrollmentEndMonth != null) {
            "${enrollmentEndYear}年${enrollmentEndMonth}月"
        } else {
            "現在"
        }
    }

    /**
     * Either complete half suffices; start 2019/4 with no end yields "2019年4月〜現在".
     */
    fun employmentPeriod(): String {
        return if (enrollmentStartYear != null && enrollmentStartMonth != null ||
            enrollmentEndYear != null && enrollmentEndMonth != null
        ) {
            "${startDate()}〜${endDate()}"
        } else {
            "未設定"
        }
    }

    companion object {
        /**
         * Ascending, with null comparing below any number, so records lacking an end year sort
         * first.
         */
        val comparator: Comparator<WorkHistoryEntity> =
            compareBy<WorkHistoryEntity> { it.enrollmentEndYear }
                .thenBy { it.enrollmentEndMonth }
                .thenBy { it.enrollmentStartYear }
                .thenBy { it.enrollmentStartMonth }
    }
}
