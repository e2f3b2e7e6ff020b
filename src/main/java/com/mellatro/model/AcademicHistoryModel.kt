/*
 * Holds one school-history entry, which can be serialized. The companion builds it from CareerData
 * or from an AcademicHistoryEntity and converts it back to the entity field by field, in the same
 * order. displayValue gives the text shown for the entry.
 */
package com.mellatro.model

import com.mellatro.model.entity.profile.AcademicHistoryEntity
import java.io.Serializable

data class AcademicHistoryModel(
  val academicHistoryId: Int,
  val schoolName: String?,
  val departmentName: String?,
  val enrollmentStartYear: Int?,
  val enrollmentStartMonth: Int?,
  val enrollmentEndYear: Int?,
  val enrollmentEndMonth: Int?
) : Serializable {

  companion object {
    @JvmStatic
    fun of(src: CareerData): AcademicHistoryModel {
      return AcademicHistoryModel(
        src.modelId,
        src.organization,
        src.department,
        src.startYear,
        src.startMonth,
        src.endYear,
        src.endMonth
      )
    }

    @JvmStatic
    fun transform(src: List<CareerData>): List<AcademicHistoryModel> {
      // Keeps the input order, and an empty list gives an empty list.
      return src.map { of(it) }
    }

    @JvmStatic
    fun convertFromAcademicHistoryEntity(entity: AcademicHistoryEntity): AcademicHistoryModel {
      return AcademicHistoryModel(
        entity.academicHistoryId,
        entity.schoolName,
        entity.departmentName,
        entity.enrollmentStartYear,
        entity.enrollmentStartMonth,
        entity.enrollmentEndYear,
        entity.enrollmentEndMonth
      )
    }

    @JvmStatic
    fun convertToEntity(model: AcademicHistoryModel): AcademicHistoryEntity {
      return AcademicHistoryEntity(
        model.academicHistoryId,
        model.schoolName,
        model.departmentName,
        model.enrollmentStartYear,
        model.enrollmentStartMonth,
        model.enrollmentEndYear,
        model.enrollmentEndMonth
      )
    }
  }

  /**
   * Null or blank parts are dropped before joining. A school with a null department gives just the
   * school name, and if both are missing the result is an empty string.
   */
  fun displayValue(): String {
    return listOf(schoolName, departmentName)
      .filter { !it.isNullOrBlank() }
      .joinToString(" ")
  }
}
