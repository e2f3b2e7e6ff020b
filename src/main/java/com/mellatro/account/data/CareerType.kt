/*
 * Describes the work and academic career kinds with Japanese display labels for the name,
 * organisation, department, optional position, start, end and ongoing fields, plus three drawable
 * icons.
 */
package com.mellatro.account.data

import androidx.annotation.DrawableRes
import com.mellatro.R

enum class CareerType(val displayValue: String,
                      val org: String,
                      val dept: String,
                      val position: String? = null,
                      val start: String,
                      val end: String,
                      val onGoing: String,
                      @DrawableRes val icon: Int,
                      @DrawableRes val sectionIcon: Int,
                      @DrawableRes val summaryIcon: Int) {
  WORK("職歴", "企業", "所属部署", "肩書き", "入社年月", "在職中", "在職中", R.drawable.icon_career_job, R.drawable.icon_category_job, R.drawable.icon_work),
  /**
   * Position is null here, so callers must handle a missing position label; both entries reuse one
   * label for end and ongoing.
   */
  ACADEMIC("学歴", "学校", "学部", null, "入学年月", "在学中", "在学中", R.drawable.icon_career_school, R.drawable.icon_category_school, R.drawable.icon_school)
}
