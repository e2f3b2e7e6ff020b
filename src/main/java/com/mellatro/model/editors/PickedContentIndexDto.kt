/*
 * Picked model that lists content items under a header and a subheader.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType

class PickedContentIndexDto : PickedModel() {
    lateinit var header: String
    lateinit var subHeader: String
    lateinit var contents: List<ContentDto>

    /**
     * Sets the inherited type tag when the object is built, so every instance reports
     * CONTENT_INDEX.
     */
    init {
        type = PickedModelType.CONTENT_INDEX
    }
}
