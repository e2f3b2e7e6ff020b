/*
 * Flow collector that ignores each emitted set's contents; any emission just sets the fragment's
 * flag to true.
 */
package com.mellatro.renewal.onefeed

import kotlinx.coroutines.flow.FlowCollector

class FollowTabRefreshCollector(private val fragment: OneFeedFragment) : FlowCollector<Set<*>> {
    override suspend fun emit(value: Set<*>) {
        // フォロータブの再読み込みが必要であることを記録する
        fragment.isNeedRefreshFollowTab = true
    }
}
