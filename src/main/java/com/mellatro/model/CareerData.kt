/*
 * Holds one editable work or academic career entry, built from a history model or as a blank new
 * entry, and formats its dates and department for display. Entries match by modelId, which is -1
 * for blank entries, and the new flag is passed on when converting to WorkHistoryEntity.
 */
package com.mellatro.model

import com.mellatro.account.data.CareerType
import com.mellatro.model.entity.profile.WorkHistoryEntity
import java.io.Serializable

// editable career entry (work or academic history)
class CareerData(
    val type: CareerType,
    var organization: String?,
    var department: String?,
    var position: String?,
    var startYear: Int?,
    var startMonth: Int?,
    var endYear: Int?,
    var endMonth: Int?,

    //  WorkHistoryModel.workHistoryId / AcademicHistoryModel.academicHistoryId
    val modelId: Int,

    var new: Boolean
) : Serializable {

    /**
     * Returns 未設定 when neither date is complete; otherwise a missing start shows 未設定 and a missing
     * end shows 現在. For example, start 2019/4 with no end gives 2019年4月〜現在.
     */
    fun toEnrolled(): String {
        if (start() == null && end() == null) {
            return "未設定"
        }
        return (start() ?: "未設定") + "〜" + (end() ?: "現在")
    }

    /**
     * A date counts only when both year and month are set; a year without a month yields null.
     */
    fun start(): String? {
        if (startYear != null && startMonth != null)
            return String.format("%d年%d月", startYear!!, startMonth!!)
        else
            return null
    }

    fun end(): String? {
        if (endYear != null && endMonth != null)
            return String.format("%d年%d月", endYear!!, endMonth!!)
        else
            return null
    }

    /**
     * Skips null or blank parts, so department "Sales" with a blank position gives "Sales" with no
     * trailing space.
     */
    fun dept(): String {
        return listOf(department, position).filterNot { it.isNullOrBlank() }.joinToString(" ")
    }

    /**
     * Identity is by modelId alone, so two blank entries, both -1, compare as the same.
     */
    fun `is`(other: CareerData): Boolean {
        return this.modelId == other.modelId
    }

    companion object {

        private const val NOT_REGISTERED = -1

        /**
         * Throws NullPointerException when companyName is null; entries built from existing models
         * have new = false.
         */
        @JvmStatic
        fun of(src: WorkHistoryModel): CareerData {
            return CareerData(
                CareerType.WORK,
                src.companyName!!,
                src.companyUnit,
                src.companyTitle,
                src.enrollmentStartYear,
                src.enrollmentStartMonth,
                src.enrollmentEndYear,
                src.enrollmentEndMonth,
                src.workHistoryId,
                false,
            )
        }

        /**
         * Academic entries have no position, so it is left null; schoolName must be non-null or
         * this throws.
         */
        @JvmStatic
        fun of(src: AcademicHistoryModel): CareerData {
            return CareerData(
                CareerType.ACADEMIC,
                src.schoolName!!,
                src.departmentName,
                null,
                src.enrollmentStartYear,
                src.enrollmentStartMonth,
                src.enrollmentEndYear,
                src.enrollmentEndMonth,
                src.academicHistoryId,
                false,
            )
        }

        @JvmStatic
        fun convertToWorkHistoryEntity(data: CareerData): WorkHistoryEntity {
            return WorkHistoryEntity(
                data.modelId,
                data.organization,
                data.department,
                data.position,
                data.startYear,
                data.startMonth,
                data.endYear,
                data.endMonth,
                data.new
            )
        }

        fun empty(type: CareerType): CareerData {
            return CareerData(type, null, null, null, null, null, null, null, NOT_REGISTERED, true)
        }
    }
}
