/*
 * A feed item listing highlighted recommended users; init sets its type.
 */
package com.mellatro.model

class HighLightRecommendUserDto : PickedModel() {
    var message: String = ""
    var items: List<HighLightUserDto>? = null

    init {
        type = PickedModelType.HIGHLIGHT_RECOMMENDED_USER
    }
}
