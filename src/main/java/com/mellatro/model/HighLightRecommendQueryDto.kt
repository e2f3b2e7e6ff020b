/*
 * A PickedModel carrying a message and a query list, tagged HIGHLIGHT_RECOMMENDED_QUERY on
 * construction.
 */
package com.mellatro.model

class HighLightRecommendQueryDto : PickedModel() {
    var message: String = ""
    var queries: List<HighLightQueryDto> = emptyList()

    init {
        type = PickedModelType.HIGHLIGHT_RECOMMENDED_QUERY
    }
}
