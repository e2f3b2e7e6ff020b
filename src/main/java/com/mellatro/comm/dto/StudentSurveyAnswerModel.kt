package com.mellatro.comm.dto

import com.mellatro.model.ModelBase

/**
 * A student's survey answers; QuestionnaireAnswerDto.of turns them into the answer map.
 */
class StudentSurveyAnswerModel : ModelBase() {
    var gender: String? = null
    var field1: String? = null
    var field2: String? = null
    var field3: String? = null
    var company1: String? = null
    var company2: String? = null
    var company3: String? = null
}
