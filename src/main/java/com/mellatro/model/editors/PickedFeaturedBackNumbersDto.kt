/*
 * Picked model that groups back-number entries with a caption for showing more.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType

class PickedFeaturedBackNumbersDto : PickedModel() {
    lateinit var backNumbers: List<BackNumberDto>
    lateinit var moreCaption: String

    /**
     * Fixes the inherited type tag to FEATURE_BACKNUMBER at construction.
     */
    init {
        type = PickedModelType.FEATURE_BACKNUMBER
    }
}
