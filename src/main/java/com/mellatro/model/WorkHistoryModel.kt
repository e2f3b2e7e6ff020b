/*
 * Holds one work-history entry as a serializable value and converts it from CareerData records and
 * to and from WorkHistoryEntity. Each conversion copies fields one-to-one, with organization,
 * department and position becoming company name, unit and title.
 */
package com.mellatro.model

import com.mellatro.model.entity.profile.WorkHistoryEntity
import java.io.Serializable

data class WorkHistoryModel(
        val workHistoryId: Int,
        val companyName: String?,
        val companyUnit: String?,
        val companyTitle: String?,
        val enrollmentStartYear: Int?,
        val enrollmentStartMonth: Int?,
        val enrollmentEndYear: Int?,
        val enrollmentEndMonth: Int?
) : Serializable {

    /**
     * Joins name, title and unit in that order with single spaces, skipping null or blank parts;
     * e.g. name "North", title null, unit "Sales" gives "North Sales", and all blank gives an
     * empty string.
     */
    fun displayValue(): String = listOf(companyName, companyTitle, companyUnit)
            .filter { !it.isNullOrBlank() }
            .joinToString(" ")

    companion object {

        @JvmStatic
        fun of(src: CareerData) = WorkHistoryModel(
                src.modelId,
                src.organization,
                src.department,
                src.position,
                src.startYear,
                src.startMonth,
                src.endYear,
                src.endMonth
        )

        @JvmStatic
        fun transform(src: List<CareerData>) = src.map { of(it) }

        @JvmStatic
        fun convertFromWorkHistoryEntity(entity: WorkHistoryEntity) = WorkHistoryModel(
                entity.workHistoryId,
                entity.companyName,
                entity.companyUnit,
                entity.companyTitle,
                entity.enrollmentStartYear,
                entity.enrollmentStartMonth,
                entity.enrollmentEndYear,
                entity.enrollmentEndMonth
        )

        // The model has no field for the entity's last argument, so every entity built here gets
        // false there.
        @JvmStatic
        fun convertToWorkHistoryEntity(model: WorkHistoryModel) = WorkHistoryEntity(
                model.workHistoryId,
                model.companyName,
                model.companyUnit,
                model.companyTitle,
                model.enrollmentStartYear,
                model.enrollmentStartMonth,
                model.enrollmentEndYear,
                model.enrollmentEndMonth,
                false
        )
    }
}
