/*
 * Holds the followed-id set in a MutableStateFlow that starts empty. followState hands out a
 * read-only view of that flow.
 */
package com.mellatro.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FollowManagerImpl: FollowManager {
    private var _followState = MutableStateFlow(emptySet<Int>())
    override val followState: StateFlow<Set<Int>>
        get() = _followState.asStateFlow()

    override fun updateFollowState(userIds: Set<Int>) {
        // StateFlow ignores a value equal to the current one, so passing an equal set emits
        // nothing to collectors.
        _followState.value = userIds
    }
}
