package com.mellatro.model.entity.comment

import com.mellatro.model.valueobject.comment.CommentPickId
import com.mellatro.model.valueobject.comment.CommentPickNewsId
import com.mellatro.model.valueobject.comment.CommentPickPickerId
import java.io.Serializable

class CommentPickStatsEntity : Serializable {
    /**
     * The placeholder id holds -1 for both news and picker.
     */
    var pickId: CommentPickId = CommentPickId(CommentPickNewsId(-1, false), CommentPickPickerId(-1))
    var list: MutableList<CommentPickReasonStatsEntity> = arrayListOf()
    // The stored value is ignored; the count is always the sum over the reason stats.
    var commentPickCount: Int = 0
        get() {
            // For example, reason counts 2, 0 and 3 give 5, and an empty list gives 0.
            var count = 0
            list.forEach {
                count += it.count
            }
            return count
        }
}
