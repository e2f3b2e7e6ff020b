/*
 * Handles the answer to a dialog about a saved, unfinished topic comment: confirming reopens the
 * topic post in a web view, and cancelling discards the draft through the activity's view model.
 */
package com.mellatro.view.activity.main

import android.app.Activity
import com.mellatro.legacy.NPUrl
import com.mellatro.model.entity.topic.TopicCommentTempEntity
import com.mellatro.model.entity.topic.TopicPostDetailTransitionEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.view.widget.dialog.Notice

class TopicCommentTemporaryConfirmCallback(
    private val dto: TopicCommentTempEntity,
    private val mainActivity: MainActivity,
    private val activity: Activity
) : Notice.ConfirmCallback {

    override fun ok() {
        val postSequenceId = dto.postSequenceId
        val nameId = dto.nameId
        // Only an edit draft has a comment to return to; any other draft uses -1.
        val commentSequenceId = if (dto is TopicCommentTempEntity.Comment.Edit) {
            dto.commentSequenceId
        } else {
            -1
        }
        // An empty name id ends here with no navigation and the draft left in place.
        if (nameId == "") {
            return
        }
        val entity = TopicPostDetailTransitionEntity(
            postSequenceId,
            nameId,
            commentSequenceId,
            true,
            true,
            false,
        )
        val url = NPUrl(NPUrl.topicPostUrl(mainActivity.environmentManager, nameId, postSequenceId))
        val screenName = ScreenNameType.THEME_VIEW.name
        val intent = WebViewActivity.intent(activity, WebViewTopicType(url), entity, true, screenName)

        mainActivity.startActivity(intent)
    }

    /**
     * Only this path clears the draft; ok leaves it in the view model.
     */
    override fun cancel() {
        mainActivity.viewModel.clearEditingTopicComment()
    }
}
