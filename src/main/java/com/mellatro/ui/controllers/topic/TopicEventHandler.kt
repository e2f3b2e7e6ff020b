/*
 * Dispatches topic events for the topic detail fragment. Count-change events update the view model
 * directly. Dialog and screen-opening events switch to the main thread before they touch the UI.
 * Any event is ignored unless the fragment is resumed, and other event types do nothing.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicCommentCountChangeEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicPostLikeCountChangeEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.ui.controllers.alertDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TopicDetailFragment.handleTopicEvent(event: TopicEvent) {
    // Checked once on entry, before any suspension in the main-thread switches below.
    if (!isResumed) return

    when (event) {
        is TopicCommentCountChangeEventType -> {
            // Count updates run on the caller's dispatcher, with no main-thread switch.
            viewModel.updatePostCommentCount(event.postSequenceId, event.diff)
        }
        is TopicPostLikeCountChangeEventType -> {
            viewModel.updatePostLikeCount(event.postSequenceId, event.diff)
        }
        is TopicFollowingShowSimpleDialogEventType -> {
            withContext(Dispatchers.Main) {
                // Shows no dialog when the fragment has no activity.
                activity?.let {
                    it.alertDialog(event.message)
                }
            }
        }
        is TopicEditProfileAndFollowOpenEventType -> {
            withContext(Dispatchers.Main) {
                // The result comes back through editProfLauncher, and the source screen is passed
                // as the TOPICS_FOOTER enum name.
                editProfLauncher.launch(
                    TopicEditProfileAndFollowActivity.intent(
                        requireContext(),
                        event.nameId,
                        event.topicUserProfile,
                        ScreenNameType.TOPICS_FOOTER.name
                    )
                )
            }
        }
        is TopicFollowPremiumPlanOpenEventType -> {
            withContext(Dispatchers.Main) {
                showPremiumEncourageDialog()
            }
        }
        is TopicToPromoteRegisterEventType -> {
            withContext(Dispatchers.Main) {
                showPromoteDialog()
            }
        }
        else -> {}
    }
}
