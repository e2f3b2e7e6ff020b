/*
 * Feed item typed RECOMMEND_USER that holds user models; the list starts empty.
 */
package com.mellatro.model

class PickedRecommendUserModel : PickedModel() {
    init {
        type = PickedModelType.RECOMMEND_USER
    }

    var recommendUsers: List<UserModel> = arrayListOf()
}
