package com.mellatro.model.cmp.recruiting

import com.mellatro.model.ModelBase

/**
 * Every requirement is a nullable string; none is guaranteed present.
 */
class RequirementOnLeafletDto : ModelBase() {
    var workLocation: String? = null
    var employmentType: String? = null
    var salary: String? = null
    var workingHours: String? = null
    var holiday: String? = null
    var benefitProgram: String? = null
}
