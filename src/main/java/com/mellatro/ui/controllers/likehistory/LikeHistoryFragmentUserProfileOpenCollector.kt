/*
 * Opens the profile of the user identified in an event by routing from the fragment's context to
 * the user screen on the main thread.
 */
package com.mellatro.ui.controllers.likehistory

import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

/** ユーザープロフィールを開くイベントを受け、ユーザー画面へ遷移する */
class LikeHistoryFragmentUserProfileOpenCollector(
    private val fragment: LikeHistoryFragment
) : FlowCollector<UserProfileOpenEventTypeById> {

    override suspend fun emit(value: UserProfileOpenEventTypeById) {
        withContext(Dispatchers.Main) {
            fragment.run {
                // Only the userId is passed on, and requireContext throws if the fragment is
                // detached.
                likeHistoryToUser.route(requireContext(), value.userId)
            }
        }
    }
}
