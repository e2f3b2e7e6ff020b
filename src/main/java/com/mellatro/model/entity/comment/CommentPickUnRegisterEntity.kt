/*
 * Wraps one stats object whose pick count comes from summing its reason list.
 */
package com.mellatro.model.entity.comment

class CommentPickUnRegisterEntity {
    var commentPickStats: CommentPickStatsEntity = CommentPickStatsEntity()
}
