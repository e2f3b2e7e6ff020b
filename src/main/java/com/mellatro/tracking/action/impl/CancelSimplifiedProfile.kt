/*
 * LogsCommonEvent value with three nullable profile fields, built either from explicit non-null
 * values or by copying from a ProfileModel.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.ProfileModel
import com.mellatro.model.valueobject.log.LogsCommonEvent

data class CancelSimplifiedProfile(
    val birthYear: Int?,
    val sex: String?,
    val jobCategory: String?
) : LogsCommonEvent {
    companion object {
        @JvmStatic
        fun of(
            birthYear: Int,
            sex: String,
            jobCategory: String
        ): CancelSimplifiedProfile {
            return CancelSimplifiedProfile(birthYear, sex, jobCategory)
        }

        /**
         * Copies the model's gender into sex; the other two fields map by name.
         */
        @JvmStatic
        fun of(model: ProfileModel): CancelSimplifiedProfile {
            return CancelSimplifiedProfile(
                birthYear = model.birthYear,
                sex = model.gender,
                jobCategory = model.jobCategory
            )
        }
    }
}
