/*
 * Exposes followed user ids as a StateFlow whose whole set is replaced on each update.
 */
package com.mellatro.model

import kotlinx.coroutines.flow.StateFlow

interface FollowManager {
    /** フォローしているユーザーのセット */
    val followState: StateFlow<Set<Int>>

    /**
     * フォローの状態を更新する
     * @param userIds フォローしているユーザーのIDセット
     */
    fun updateFollowState(userIds: Set<Int>)
}
