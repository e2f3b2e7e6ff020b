/*
 * Tallies one pick reason and its picker ids; CommentPickStatsEntity sums each count.
 */
package com.mellatro.model.entity.comment

import java.io.Serializable

class CommentPickReasonStatsEntity : Serializable {
    var reason: CommentPickReasonEntity? = null
    var count: Int = 0
    var pickers: MutableList<Int>? = arrayListOf()
}
