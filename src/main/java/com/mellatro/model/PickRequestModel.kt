package com.mellatro.model

/**
 * Body of a pick: the comment, the picked url, where to share it and the community it is for.
 */
class PickRequestModel : ModelBase() {
    var comment: String? = null
    var url: String? = null
    @get:JvmName("isPublishToTwitter")
    var publishToTwitter: Boolean = false
    @get:JvmName("isPublishToFacebook")
    var publishToFacebook: Boolean = false
    @get:JvmName("isPublishToLinkedIn")
    var publishToLinkedIn: Boolean = false
    @get:JvmName("isPublishToSns")
    val publishToSns: Boolean get() = publishToFacebook || publishToTwitter || publishToLinkedIn
    var communityId: Int? = null
}
