/*
 * Routes each topic event from the flow to the matching fragment action on the main thread. The
 * actions are closing the posted screen, changing a comment count through the view model by post
 * sequence id and diff, opening profile editing, or showing premium, simple-message or
 * registration-promotion dialogs. Event types not matched do nothing.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.model.valueobject.type.TopicCommentCountChangeEventType
import com.mellatro.model.valueobject.type.TopicDetailPostCloseEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowOpenEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicToPromoteRegisterEventType
import com.mellatro.ui.controllers.alertDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class WebViewFragmentTopicEventCollector(
    private val fragment: WebViewFragment
) : FlowCollector<TopicEvent> {

    override suspend fun emit(value: TopicEvent) {
        withContext(Dispatchers.Main) {
            // Events that arrive while the fragment is not resumed are dropped rather than queued,
            // so none are replayed when it resumes.
            if (fragment.isResumed.not()) return@withContext

            when (value) {
                is TopicDetailPostCloseEventType -> {
                    // With unsaved editing, the user is asked via a dialog first; otherwise the
                    // posted screen closes directly, passing true.
                    if (value.hasEditing) {
                        fragment.showEditingTopicCommentDialog()
                    } else {
                        fragment.finishTopicDetailPosted(true)
                    }
                }

                is TopicCommentCountChangeEventType ->
                    fragment.viewModel.updateTopicCommentCount(value.postSequenceId, value.diff)

                is TopicEditProfileAndFollowOpenEventType -> withContext(Dispatchers.Main) {
                    fragment.launchTopicEditProfile(value)
                }

                is TopicFollowPremiumPlanOpenEventType -> withContext(Dispatchers.Main) {
                    fragment.showPremiumEncourageDialog()
                }

                is TopicFollowingShowSimpleDialogEventType -> withContext(Dispatchers.Main) {
                    // The activity is null once the fragment is detached, and the safe call then
                    // skips the alert.
                    fragment.activity?.alertDialog(value.message)
                }

                is TopicToPromoteRegisterEventType ->
                    withContext(Dispatchers.Main) { fragment.showPromoteDialog() }
                else -> {}
            }
        }
    }
}
