/*
 * Copies registration profile data between a RegisterProfileModel, this DTO and a
 * RegisterProfileEntity, and adds a mail address to the inherited ProfileDto fields. Each
 * conversion is a @JvmStatic companion function, so Java code can call it as a static method.
 */
package com.mellatro.comm.dto

import com.mellatro.model.AcademicHistoryModel
import com.mellatro.model.RegisterProfileModel
import com.mellatro.model.WorkHistoryModel
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity

class RegisterProfileDto : ProfileDto() {

    var mailAddress:String? = null

    companion object {

        /**
         * Renames fields while copying: model user becomes userId and gender becomes sex. Work and
         * academic history models are each converted to entities in order.
         */
        @JvmStatic
        fun of(src: RegisterProfileModel): RegisterProfileDto {
            return RegisterProfileDto().apply {
                userId = src.user
                firstName = src.firstName
                lastName = src.lastName
                company = src.company
                title = src.title
                mailAddress = src.mailAddress
                birthYear = src.birthYear
                sex = src.gender
                workHistories = src.workHistories.map { WorkHistoryModel.convertToWorkHistoryEntity(it) }
                academicHistories = src.academicHistories.map { AcademicHistoryModel.convertToEntity(it) }
                scoutEnabled = src.scoutEnabled
                industry = src.industry
                jobCategory = src.jobCategory
            }
        }

        /**
         * The arguments are positional, so their order must match RegisterProfileEntity's
         * constructor. userId, academic histories and scoutEnabled are not passed.
         */
        @JvmStatic
        fun convertToRegisterProfileEntity(dto: RegisterProfileDto): RegisterProfileEntity {
            // A null value or label in a sex option becomes an empty string. Industry and job
            // category options are copied unchanged.
            return RegisterProfileEntity(
                    dto.firstName,
                    dto.lastName,
                    dto.company,
                    dto.title,
                    dto.mailAddress,
                    dto.sex,
                    dto.birthYear,
                    dto.industry,
                    dto.jobCategory,
                    dto.sexes.map { LabelValueEntity(value = it.value ?: "", label = it.label ?: "") },
                    dto.industries.map { LabelValueEntity(value = it.value, label = it.label) },
                    dto.jobCategories.map { LabelValueEntity(value = it.value, label = it.label) },
                    dto.workHistories
            )
        }

        /**
         * Copies only scalar fields and work histories. userId, academic histories, scoutEnabled
         * and the option lists keep ProfileDto's initial values.
         */
        @JvmStatic
        fun convertFromRegisterProfileEntity(entity: RegisterProfileEntity): RegisterProfileDto {
            return RegisterProfileDto().apply {
                firstName = entity.firstName
                lastName = entity.lastName
                company = entity.company
                title = entity.title
                mailAddress = entity.mailAddress

                // A null list becomes an empty list, so workHistories is never null here.
                workHistories = entity.workHistories ?: emptyList()
                sex = entity.sex
                birthYear = entity.birthYear
                industry = entity.industry
                jobCategory = entity.jobCategory
            }
        }
    }
}
