package com.mellatro.model.cmp.recruiting

import com.mellatro.model.ModelBase

/**
 * Both texts are nullable; either may be missing on a leaflet.
 */
class DescriptionOnLeafletDto : ModelBase() {
    var upAndComingRecruits: String? = null
    var businessContent: String? = null
}
