/*
 * Mutable replier profile whose user id, company, titles and image default to null, while badges
 * start as an empty list.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.entity.common.UserBadgeEntity

class CommentReplierEntity {
    var user: Int? = null
    var company: String? = null
    var title: String? = null
    var displayName: String? = null
    var displayTitle: String? = null
    var badges: List<UserBadgeEntity> = arrayListOf()
    var image: String? = null
}
