package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * A badge shown beside a user's name, with its image size.
 */
class UserBadgeEntity : Serializable {
    var badge: String? = null
    var width: Int? = null
    var height: Int? = null
}
