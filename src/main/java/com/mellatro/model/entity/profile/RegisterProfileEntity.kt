/*
 * Carries registration profile data as a Serializable value: nullable single fields plus
 * LabelValueEntity and WorkHistoryEntity lists that default to empty.
 */
package com.mellatro.model.entity.profile

import java.io.Serializable

data class RegisterProfileEntity(
    val firstName: String?,
    val lastName: String?,
    val company: String?,
    val title: String?,
    val mailAddress: String?,
    val sex: String?,
    val birthYear: Int?,
    val industry: String?,
    val jobCategory: String?,
    val sexes: List<LabelValueEntity> = ArrayList(),
    val industries: List<LabelValueEntity> = ArrayList(),
    val jobCategories: List<LabelValueEntity> = ArrayList(),
    val workHistories: List<WorkHistoryEntity>? = ArrayList()
) : Serializable {

    /**
     * True only if firstName, lastName and mailAddress are all non-null and non-blank; a lastName
     * of " " gives false.
     */
    fun isValidMailAndFullName(): Boolean = when {
        firstName.isNullOrBlank() -> false
        lastName.isNullOrBlank() -> false
        mailAddress.isNullOrBlank() -> false
        else -> true
    }
}
