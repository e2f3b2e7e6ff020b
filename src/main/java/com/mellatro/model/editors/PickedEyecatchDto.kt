/*
 * Picked model for a featured eyecatch, holding its thumbnail, url, description, content type and
 * background colour.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import com.mellatro.model.valueobject.common.ContentType

class PickedEyecatchDto : PickedModel() {
    lateinit var thumbnail: String
    lateinit var url: String
    lateinit var description: String
    lateinit var contentType: ContentType
    lateinit var backgroundColor: String

    /**
     * Each instance is tagged FEATURED_EYECATCH on construction, before any lateinit field is
     * assigned.
     */
    init {
        type = PickedModelType.FEATURED_EYECATCH
    }
}
