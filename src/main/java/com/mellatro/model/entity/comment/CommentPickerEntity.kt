/*
 * Serializable picker profile with an id, a nullable display name and title, badges, and following
 * and temporary flags; badges start as an empty list rather than null.
 */
package com.mellatro.model.entity.comment

import com.mellatro.model.entity.common.UserBadgeEntity
import java.io.Serializable

class CommentPickerEntity : Serializable {
    var id: Int = -1
    var displayName: String? = null
    var displayTitle: String? = null
    var badges: List<UserBadgeEntity> = ArrayList()
    var following: Boolean = false
    var temporary: Boolean = false
}
