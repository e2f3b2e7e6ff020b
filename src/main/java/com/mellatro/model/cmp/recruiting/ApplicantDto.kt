package com.mellatro.model.cmp.recruiting

import com.mellatro.model.ModelBase

class ApplicantDto : ModelBase() {
    /**
     * Starts as an empty map and appliedCount as 0, so neither is null.
     */
    var profiles: Map<String, String> = mutableMapOf()
    var appliedCount: Int = 0
}
