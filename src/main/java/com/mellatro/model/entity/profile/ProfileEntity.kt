/*
 * Carries one profile record as an immutable data class. Every field has a default, so callers can
 * build it from any subset of named arguments and derive changed versions with copy().
 */
package com.mellatro.model.entity.profile

/**
 * Scalar fields default to null and list fields to empty lists, so a missing value reads as null
 * while a missing collection reads as empty. The generated equals and hashCode cover every
 * property, including list contents.
 */
data class ProfileEntity(
    val userId: Int? = null,
    val userName: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val company: String? = null,
    val title: String? = null,
    val profile: String? = null,
    val sex: String? = null,
    val privacySetting: String? = null,
    val searchEngineVisibility: String? = null,
    val birthYear: Int? = null,
    val birthMonth: Int? = null,
    val workHistories: List<WorkHistoryEntity> = emptyList(),
    val academicHistories: List<AcademicHistoryEntity> = emptyList(),
    val salary: String? = null,
    val pr: String? = null,
    val jobCategory: String? = null,
    val industry: String? = null,
    val careerChangeMotivation: String? = null,
    val scoutEnabled: Boolean? = null,
    val sexes: List<GenderEntity> = ArrayList(),
    val salaries: List<LabelValueEntity> = ArrayList(),
    val jobCategories: List<LabelValueEntity> = ArrayList(),
    val industries: List<LabelValueEntity> = ArrayList(),
    val motivations: List<LabelValueEntity> = ArrayList(),
    val coverPath: String? = null
)
