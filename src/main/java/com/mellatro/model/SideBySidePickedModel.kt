/*
 * Pick entry holding two optional pick models for left and right; init sets type
 * RECOMMEND_SIDE_BY_SIDE_NEWS.
 */
package com.mellatro.model

open class SideBySidePickedModel : PickedModel() {

    init {
        type = PickedModelType.RECOMMEND_SIDE_BY_SIDE_NEWS
    }

    var leftNews: PickedModel? = null
    var rightNews: PickedModel? = null
}
