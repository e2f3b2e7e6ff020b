package com.mellatro.model

import com.mellatro.model.cmp.ContentType

/**
 * A feed slot whose content (a leaflet) is loaded separately for its news and set as data.
 */
class PickedCmpContentModel : PickedModel() {
    init {
        type = PickedModelType.CMP
    }

    var news: PickedNewsModel? = null
    var contentType: ContentType? = null
    var data: Any? = null

    /**
     * True once the content has been loaded.
     */
    fun ready(): Boolean = data != null
}
