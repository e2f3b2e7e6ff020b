/*
 * Profile model filled from a RegisterProfileDto by copying scalar fields and rebuilding every
 * option list and history list as model objects.
 */
package com.mellatro.model

import com.mellatro.comm.dto.RegisterProfileDto
import kotlin.jvm.JvmStatic

class RegisterProfileModel : ProfileModel() {

    companion object {
        @JvmStatic
        fun of(src: RegisterProfileDto): RegisterProfileModel {
            val dst = RegisterProfileModel()

            // The DTO's userId lands in user, and sex in gender.
            dst.user = src.userId
            dst.firstName = src.firstName
            dst.lastName = src.lastName
            dst.company = src.company
            dst.title = src.title
            dst.mailAddress = src.mailAddress
            dst.gender = src.sex
            // Each sex option becomes a GenderModel built from its value and label, keeping the
            // source order.
            dst.genders = src.sexes.map { GenderModel(it.value, it.label) }
            dst.birthYear = src.birthYear
            // Histories go through the matching entity converters one element at a time.
            dst.workHistories = src.workHistories.map { WorkHistoryModel.convertFromWorkHistoryEntity(it) }
            dst.academicHistories = src.academicHistories.map { AcademicHistoryModel.convertFromAcademicHistoryEntity(it) }
            dst.scoutEnabled = src.scoutEnabled
            dst.industry = src.industry
            // Industry and job-category options are rebuilt as LabelValueDto pairs, value first,
            // then label.
            dst.industries = src.industries.map { LabelValueDto(it.value, it.label) }
            dst.jobCategory = src.jobCategory
            dst.jobCategories = src.jobCategories.map { LabelValueDto(it.value, it.label) }

            return dst
        }
    }

    /**
     * Declared on this subclass; of copies it from the DTO.
     */
    var mailAddress: String? = null

}
