/*
 * Feed item typed NEWS_CONTAINER that holds news models; the list starts empty.
 */
package com.mellatro.model

class PickedNewsContainerModel : PickedModel() {
    init {
        type = PickedModelType.NEWS_CONTAINER
    }

    var newsList: List<PickedNewsModel> = arrayListOf()
}
