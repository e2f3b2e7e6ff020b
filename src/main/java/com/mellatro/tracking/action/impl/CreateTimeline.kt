/*
 * Builds a tracking action for creating a timeline. The companion factory copies the timestamp,
 * the flag and the two counts unchanged, and flattens the four follow and unfollow id lists of a
 * MultiFollowRequestDto into single strings.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.comm.dto.MultiFollowRequestDto
import com.mellatro.tracking.action.MellaTroAction
import kotlin.jvm.JvmStatic

data class CreateTimeline(
    val at: String,
    val has_began: Boolean,
    val follow_query_ids: String?,
    val unfollow_query_ids: String?,
    val follow_user_ids: String?,
    val unfollow_user_ids: String?,
    val query_inf: Int,
    val user_inf: Int,
) : MellaTroAction {

    companion object {
        // Empty or missing id lists become null; others are joined with a URL-encoded comma.
        @JvmStatic
        fun of(
            at: String,
            dto: MultiFollowRequestDto,
            has_began: Boolean,
            query_inf: Int,
            user_inf: Int,
        ) = CreateTimeline(
            at = at,
            has_began = has_began,
            follow_query_ids = dto.followQueryIds?.takeIf { it.isNotEmpty() }?.joinToString("%2C"),
            unfollow_query_ids = dto.unfollowQueryIds?.takeIf { it.isNotEmpty() }?.joinToString("%2C"),
            follow_user_ids = dto.followUserIds?.takeIf { it.isNotEmpty() }?.joinToString("%2C"),
            unfollow_user_ids = dto.unfollowUserIds?.takeIf { it.isNotEmpty() }?.joinToString("%2C"),
            query_inf = query_inf,
            user_inf = user_inf,
        )
    }
}
