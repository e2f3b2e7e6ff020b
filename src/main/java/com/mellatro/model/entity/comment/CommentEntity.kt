/*
 * Serializable, fully mutable comment record that joins user, news and version ids with text, like
 * and reply counters, viewer flags, a picker, and optional pick stats and pick.
 */
package com.mellatro.model.entity.comment

import com.mellatro.model.entity.common.UserEntity
import java.io.Serializable
import java.util.Date

class CommentEntity : Serializable {
    var user: Int = -1
    var news: Int = -1
    var version: Int = -1
    var comment: String? = null
    var likeCount: Int = 0
    var picked: Date? = null
    var liked: Boolean = false
    var replied: Boolean = false
    var picker: UserEntity = UserEntity()
    var replyCount: Int = 0
    var feedbackEnabled: Boolean = false
    /**
     * Nullable, but it starts as an empty stats object, so a new comment reports a pick count of
     * zero until reason stats are added.
     */
    var commentPickStats: CommentPickStatsEntity? = CommentPickStatsEntity()
    var commentPick: CommentPickEntity? = CommentPickEntity()
}
