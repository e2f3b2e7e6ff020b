/*
 * Holds a user's profile fields together with four label lists. The companion of() builds an
 * instance from a ProfileModel by assigning its scalar fields and both history lists one by one.
 * It always creates a base ProfileDto even though the class is open, so it never returns a
 * subclass.
 */
package com.mellatro.comm.dto

import com.mellatro.model.AcademicHistoryModel
import com.mellatro.model.GenderModel
import com.mellatro.model.LabelValueDto
import com.mellatro.model.ProfileModel
import com.mellatro.model.WorkHistoryModel
import java.io.Serializable

open class ProfileDto : Serializable {
    var user: Int? = null
    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var title: String? = null
    var jobCategory: String? = null
    var profile: String? = null
    var sex: String? = null
    var privacySetting: String? = null
    var searchEngineVisibility: String? = null
    var birthYear: Int? = null
    var birthMonth: Int? = null
    var workHistories: List<WorkHistoryModel> = emptyList() // 職歴
    var academicHistories: List<AcademicHistoryModel> = emptyList() // 学歴
    var salary: String? = null
    var pr: String? = null
    var careerChangeMotivation: String? = null
    var scoutEnabled: Boolean? = null
    /**
     * of() never sets coverPath, so it stays null after conversion.
     */
    var coverPath: String? = null
    /**
     * These four lists start empty and of() never fills them, so a caller that needs them must
     * assign them after building the object.
     */
    var sexes: List<GenderModel> = ArrayList<GenderModel>()
    var salaries: List<LabelValueDto> = ArrayList<LabelValueDto>()
    var jobCategories: List<LabelValueDto> = ArrayList<LabelValueDto>()
    var motivations: List<LabelValueDto> = ArrayList<LabelValueDto>()

    companion object {
        @JvmStatic
        fun of(src: ProfileModel): ProfileDto {
            val dto = ProfileDto()
            dto.user = src.user
            dto.userName = src.userName
            dto.firstName = src.firstName
            dto.lastName = src.lastName
            dto.company = src.company
            dto.title = src.title
            dto.jobCategory = src.jobCategory
            dto.profile = src.profile
            // The model's gender becomes sex here, while every other copied field keeps its name.
            dto.sex = src.gender
            dto.privacySetting = src.privacySetting
            dto.searchEngineVisibility = src.searchEngineVisibility
            dto.birthYear = src.birthYear
            dto.birthMonth = src.birthMonth
            dto.workHistories = src.workHistories
            dto.academicHistories = src.academicHistories
            dto.salary = src.salary
            dto.pr = src.pr
            dto.careerChangeMotivation = src.careerChangeMotivation
            dto.scoutEnabled = src.scoutEnabled
            return dto
        }
    }
}
