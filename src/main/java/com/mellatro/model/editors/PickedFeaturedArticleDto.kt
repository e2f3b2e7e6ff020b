/*
 * Picked model that pairs one top news item with a headed list of recommended news under a
 * category.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedNewsModel

class PickedFeaturedArticleDto : PickedModel() {
    lateinit var category: String
    lateinit var top: PickedNewsModel
    lateinit var recommendHeader: String
    lateinit var recommendSubHeader: String
    lateinit var recommends: List<PickedNewsModel>

    /**
     * Tags every instance FEATURED_ARTICLE as soon as it is constructed.
     */
    init {
        type = PickedModelType.FEATURED_ARTICLE
    }
}
