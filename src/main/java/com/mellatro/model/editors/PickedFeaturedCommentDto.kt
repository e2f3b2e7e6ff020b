/*
 * Picked model that shows one user's comment beneath a header.
 */
package com.mellatro.model.editors

import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import com.mellatro.model.UserModel

class PickedFeaturedCommentDto : PickedModel() {
    lateinit var header: String
    lateinit var user: UserModel
    lateinit var comment: String

    /**
     * Tags each instance FEATURED_COMMENT when it is constructed.
     */
    init {
        type = PickedModelType.FEATURED_COMMENT
    }
}
