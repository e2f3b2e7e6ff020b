/*
 * Declares follow-graph calls on other users by numeric id: listing followings up to a limit,
 * following, unfollowing and muting.
 */
package com.mellatro.repository

import com.mellatro.model.entity.common.UserEntity
import kotlinx.coroutines.flow.Flow

interface UsersConnectionRepository {

    // get followings
    fun fetchFollowings(limit: Int): Flow<List<UserEntity>>

    // follow
    fun follow(userId: Int): Flow<Unit?>

    // unfollow
    fun unfollow(userId: Int): Flow<Unit?>

    // mute
    fun mute(userId: Int): Flow<Unit?>
}
