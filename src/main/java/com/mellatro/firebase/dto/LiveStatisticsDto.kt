/*
 * Groups counters for views, users, reactions and comments plus two Long count-up dates;
 * everything starts at zero.
 */
package com.mellatro.firebase.dto

import java.io.Serializable

class LiveStatisticsDto : Serializable {
    var totalViewCount = 0
    var totalUsersCount = 0
    var currentUsersCount = 0
    var goodReactionCount = 0
    var badReactionCount = 0
    var recentCommentCountupDate: Long = 0
    var totalCommentCount = 0
    var recentReactionCountupDate: Long = 0
    var recentGoodReactionCount = 0
    var recentBadReactionCount = 0
    var recentReactionCount = 0
}
