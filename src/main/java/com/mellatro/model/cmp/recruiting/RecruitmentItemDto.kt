package com.mellatro.model.cmp.recruiting

import com.mellatro.model.ModelBase

/**
 * Either part may be null independently of the other.
 */
class RecruitmentItemDto : ModelBase() {
    var descriptionOnLeaflet: DescriptionOnLeafletDto? = null
    var requirementOnLeaflet: RequirementOnLeafletDto? = null
}
