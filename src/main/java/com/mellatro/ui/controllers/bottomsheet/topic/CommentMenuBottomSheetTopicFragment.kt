/*
 * A bottom-sheet menu for comments and replies on a topic, built on the shared comment-menu base.
 * The newInstance factory packs a TopicCommentBottomSheetDto into the arguments, and the layout is
 * bound to an injected view model. Edit requests and delete dialogs are sent to the target
 * fragment, which must be a TopicCommentFragment. Delete dialog ids depend on whether the comment
 * or reply is the user's own. Reporting opens TopicReportActivity, and the incident, mute and
 * other-user delete hooks do nothing here.
 */
package com.mellatro.ui.controllers.bottomsheet.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.mellatro.model.dto.bottomsheet.TopicCommentBottomSheetDto
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.ui.R
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetFragmentBase
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.topic.TopicCommentFragment
import com.mellatro.ui.controllers.topic.TopicReportActivity
import com.mellatro.ui.databinding.FragmentBottomSheetMenuCommentTopicBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injection lets the viewModels() delegate below supply the injected view model.
 */
@AndroidEntryPoint
class CommentMenuBottomSheetTopicFragment : Hilt_CommentMenuBottomSheetTopicFragment() {

    companion object {
        /**
         * Starts from the base bundle and adds the topic-specific keys. The reply sequence id,
         * reply count and reply user id are stored only when non-null, so for a top-level comment
         * with a null reply id, that key is simply left out.
         */
        fun newInstance(params: TopicCommentBottomSheetDto): CommentMenuBottomSheetTopicFragment {
            val args = CommentMenuBottomSheetFragmentBase.newBundle(params).apply {
                putInt("version", params.version)
                putInt("postSequenceIdKey", params.postSequenceId)
                putInt("commentSequenceIdKey", params.commentSequenceId)
                params.commentReplySequenceId?.let {
                    putInt("commentReplySequenceIdKey", it)
                }
                putBoolean("canEditIdKey", params.canEdit)
                putBoolean("canDeleteIdKey", params.canDelete)
                putBoolean("canReportIdKey", params.canReport)
                params.commentReplyCount?.let {
                    putInt("commentReplyCountIdKey", it)
                }
                params.commentReplyUserId?.let {
                    putInt("commentReplyUserIdKey", it)
                }
            }
            return newInstance(args)
        }

        private fun newInstance(args: Bundle): CommentMenuBottomSheetTopicFragment {
            return CommentMenuBottomSheetTopicFragment().apply {
                arguments = args
            }
        }
    }

    /**
     * The view model is scoped to this fragment, and the binding and the dialog builders read from
     * it.
     */
    private val viewModel: CommentMenuBottomSheetTopicViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is passed as a lambda, so it is only looked up when the handler calls it.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    /**
     * The view is inflated with attachToRoot false, and the view model is set on the binding so
     * the layout expressions can reach it.
     */
    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetMenuCommentTopicBinding>(
                inflater,
                R.layout.fragment_bottom_sheet_menu_comment_topic,
                container,
                false
        ).also {
            it.viewModel = viewModel
        }
        return binding.root
    }

    override fun editComment(commentSequenceId: Int?) {
        // This cast fails if the target fragment is anything other than a TopicCommentFragment.
        val fragment = targetFragment as TopicCommentFragment
        fragment.editComment(commentSequenceId)
    }

    override fun editReply(
            key: String,
            seq: Int?,
            comment: String,
            replySeq: Int?,
            mentions: List<MentionsEntity>
    ) {
        // The mentions parameter is not passed on; only the key, the sequence ids and the text are
        // forwarded.
        val fragment = targetFragment as TopicCommentFragment
        fragment.editReply(key, seq, comment, replySeq)
    }

    override fun showIncidentReport(
            targetId: String,
            commentUserId: Int,
            replySeq: Int?,
            userName: String,
            replyUserId: Int
    ) {
        // 何も処理しない
    }

    /**
     * Returns a new, unconfigured DialogFragment only so that callers always get a non-null value.
     */
    override fun showDeleteCommentDialog(
            title: String,
            message: String,
            negativeLabel: String,
            targetId: String,
            commentUserId: Int
    ): DialogFragment {
        // 何も処理しない
        return DialogFragment()
    }

    override fun showDeleteMyCommentDialog(
            title: String,
            message: String,
            negativeLabel: String,
            targetId: String,
            commentSequenceId: Int?
    ): DialogFragment {
        // Own comments get id 400 and others get 300. Comparing with true makes a null value count
        // as not own.
        val dialogId = if (viewModel.isMyComment.get() == true) 400 else 300
        // commentSequenceId must be non-null here. It is also stored in the dialog arguments when
        // a bundle exists.
        return buildDeleteCommentConfirmationDialog(commentSequenceId!!, dialogId).apply {
            arguments?.putInt("commentSequenceIdKey", commentSequenceId)
        }
    }

    override fun showDeleteReplyDialog(
            title: String,
            message: String,
            negativeLabel: String,
            targetKey: String,
            seq: Int?,
            replySeq: Int?
    ): DialogFragment {
        // Own replies get id 200 and others get 500.
        val dialogId = if (viewModel.isMyReply.get() == true) 200 else 500
        return buildDeleteCommentConfirmationDialog(seq!!, dialogId).apply {
            arguments?.putInt("commentSequenceIdKey", seq)
            // replySeq must be non-null here or this line throws.
            arguments?.putInt("commentReplySequenceIdKey", replySeq!!)
        }
    }

    override fun createMuteDialog(
            title: String,
            message: String,
            negativeLabel: String,
            targetUserId: Int,
            isComment: Boolean
    ): DialogFragment {
        // 何も処理しない
        return DialogFragment()
    }

    override fun showTopicReport(
            nameId: String,
            version: Int,
            postSequenceId: Int,
            commentSequenceId: Int,
            commentReplySequenceId: Int?
    ) {
        requireActivity().startActivity(
                TopicReportActivity.intent(
                        requireContext(),
                        nameId,
                        version,
                        postSequenceId,
                        commentSequenceId,
                        commentReplySequenceId ?: -1
                )
        )
    }


    /**
     * Creates a styled delete confirmation tied to the target fragment and dialogId, and stores
     * the comment sequence id on the dialog.
     */
    private fun buildDeleteCommentConfirmationDialog(commentSequenceId: Int, dialogId: Int): DialogFragment {
        val target = targetFragment as TopicCommentFragment
        val title = getString(R.string.topic_comment_delete_dialog_title)
        val message = getString(R.string.topic_comment_delete_dialog_message)
        val negativeLabel = getString(R.string.cancel)
        val positiveLabel = getString(R.string.delete)

        val dialog = DialogFragment.newInstance(target, dialogId)
        dialog.setStyle(com.mellatro.ui.R.style.DeleteDialog)
        dialog.setSerializable(commentSequenceId)
        dialog.setTitle(title)
        // The message appears only when the comment has replies: a count of 3 shows the title and
        // the message, while 0 shows the title alone.
        if (viewModel.commentReplyCount > 0) {
            dialog.setMessage(message)
        }
        dialog.setNegativeLabel(negativeLabel)
        dialog.setPositiveLabel(positiveLabel)

        return dialog
    }
}
