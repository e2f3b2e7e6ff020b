/*
 * Maps each PathType variant to a screen launch, a dialog, a view-model call or URL fallback
 * handling, and every branch that names a source screen names the topic post view.
 */
package com.mellatro.ui.controllers.common

import com.mellatro.legacy.NPUrl
import com.mellatro.legacy.NPUrl.PathType
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.startMailer
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.controllers.topic.TopicPostLikedUserListActivity
import com.mellatro.ui.valueobject.WebViewStudentVerificationRedirectType
import com.mellatro.ui.valueobject.WebViewTopicType

// Routes a path tapped inside a topic post web view to the matching screen.
internal fun WebViewFragment.handleCommonPath(path: PathType) {
    when (path) {
        is PathType.UserPath -> toUserFromTopic.route(requireContext(), Pair(path.userId, ScreenNameType.TOPIC_POST_VIEW.name))
        is PathType.StudentVerificationPath -> {
            // The raw URL is wrapped for a student verification redirect, and no transition entity
            // or source screen is passed.
            val url = NPUrl(path.url)
            startActivity(WebViewActivity.intent(requireContext(),
                WebViewStudentVerificationRedirectType(url), null, false, null))
        }
        is PathType.TrialFromTopicPostPath -> showPremiumEncourageDialog()
        is PathType.SubscribeFromTopicPostPath -> {
            // Follow and its tap log run only while the fragment is resumed, so a subscribe path
            // that arrives at any other time is dropped.
            if (isResumed) {
                viewModel.follow()
                viewModel.sendSubscribeButtonTapLog()
            }
        }
        is PathType.TopicPostLikesPath -> if (postDetailTransitionEntity != null) {
            // The likes list opens only when a post detail transition entity is set; otherwise the
            // tap does nothing.
            requireActivity().startActivity(TopicPostLikedUserListActivity.intent(
                requireActivity(), path.seqId, path.nameId, ScreenNameType.TOPIC_POST_VIEW.name))
        }
        is PathType.TopicPostCommentsPath -> {
            transitionTopicComment()
        }
        is PathType.TopicPostDetailPath -> requireActivity().apply {
            val intent = TopicDetailActivity.intent(this, path.nameId, null, ScreenNameType.TOPIC_POST_VIEW.name)
            startActivity(intent)
        }
        is PathType.TopicPostPath -> {
            val nameId = path.nameId
            val seqId = path.seqId
            // The post URL is built from the environment, name id and seq id, and the same pair is
            // passed on as the new web view's transition entity.
            val url = NPUrl.topicPostUrl(environmentManager, nameId, seqId)
            requireActivity().startActivity(WebViewActivity.intent(
                requireContext(), WebViewTopicType(NPUrl(url)), TopicPostDetailTransitionEntity(seqId, nameId), false, ScreenNameType.TOPIC_POST_VIEW.name))
        }
        else -> {
            // Any other path falls back to its URL: mailto URLs go to the mailer, skipped when no
            // activity is attached, and the rest go to the comment tap action.
            if (commentTapAction.isMailToSchemeUrl(path.url)) {
                activity?.let {
                    it.startMailer(path.url)
                }
            } else {
                commentTapAction.onUrlClicked(activity = requireActivity(), path.url, from = ScreenNameType.TOPIC_POST_VIEW.name)
            }
        }
    }
}
