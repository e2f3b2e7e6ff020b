/*
 * Carries the profile both ways: ProfileModel.of reads every field, while
 * ProfileModel.convertToDto fills only the user's own values and histories. List fields are
 * non-null and default to empty lists, so iterating them never meets null. Scalar fields are
 * nullable and start null. sex holds the value that ProfileModel calls gender.
 */
package com.mellatro.model.dto.self

import com.mellatro.model.entity.profile.AcademicHistoryEntity
import com.mellatro.model.entity.profile.GenderEntity
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.entity.profile.WorkHistoryEntity
import java.io.Serializable

/**
 * A user's profile as read from and sent to the server, with the choices of its fields.
 */
open class ProfileDto : Serializable {
    var userId: Int? = null
    var userName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var company: String? = null
    var title: String? = null
    var profile: String? = null
    var sex: String? = null
    var privacySetting: String? = null
    var searchEngineVisibility: String? = null
    var birthYear: Int? = null
    var birthMonth: Int? = null
    var workHistories: List<WorkHistoryEntity> = emptyList()
    var academicHistories: List<AcademicHistoryEntity> = emptyList()
    var salary: String? = null
    var pr: String? = null
    var jobCategory: String? = null
    var industry: String? = null
    var careerChangeMotivation: String? = null
    var scoutEnabled: Boolean? = null
    var coverPath: String? = null
    /**
     * Option lists for the profile's choice fields, filled when read; convertToDto leaves them at
     * these empty defaults.
     */
    var sexes: List<GenderEntity> = emptyList()
    var salaries: List<LabelValueEntity> = emptyList()
    var jobCategories: List<LabelValueEntity> = emptyList()
    var industries: List<LabelValueEntity> = emptyList()
    var motivations: List<LabelValueEntity> = emptyList()
}
