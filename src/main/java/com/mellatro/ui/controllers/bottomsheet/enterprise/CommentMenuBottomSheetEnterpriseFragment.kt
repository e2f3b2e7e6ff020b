/*
 * Builds the enterprise bottom-sheet menu for a comment or a reply, and forwards the chosen menu
 * action to the target fragment. The two public factories turn an entity into an
 * EnterpriseReplyCommentBottomSheetDto, then into a Bundle through the base newBundle, and then
 * add extra keyed values. At view creation the data-bound layout is given the Hilt view model, and
 * its error state goes to apiErrorHandler. Each action override either calls CommentReplyFragment
 * directly or builds a DialogFragment aimed at it, with ids stored in the dialog's arguments. So
 * targetFragment must be a CommentReplyFragment before any action runs, or the cast fails.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.mellatro.model.dto.enterprise.CommentReplyRequestDto
import com.mellatro.model.dto.bottomsheet.EnterpriseReplyCommentBottomSheetDto
import com.mellatro.model.entity.comment.CommentEntity
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.entity.enterprise.CommentReplyEntity
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetFragmentBase
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyFragment
import com.mellatro.ui.databinding.FragmentBottomSheetMenuCommentEnterpriseBinding
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class CommentMenuBottomSheetEnterpriseFragment : Hilt_CommentMenuBottomSheetEnterpriseFragment() {

    companion object {

        /**
         * This factory is for a top-level comment. A null comment or display name becomes "". With
         * the default, allowedOperations is stored as an empty set.
         */
        fun newInstance(
            type: BottomSheetMenuType,
            entity: CommentEntity,
            communityId: Int,
            allowedOperations: HashSet<AuthorizationOperationType> = hashSetOf()
        ): CommentMenuBottomSheetEnterpriseFragment {
            val dto = EnterpriseReplyCommentBottomSheetDto(
                type = type,
                editTargetId = entity.news.toString(),
                comment = entity.comment ?: "",
                userId = entity.user,
                userName = entity.picker.displayName ?: "",
                commentSequenceId = null,
            )
            // newBundle turns the dto into the base arguments, and the keys below are added to
            // that same bundle.
            val bundle = newBundle(dto)
            bundle.putInt("communityIdKey", communityId)
            // A HashSet is Serializable, so the set can be stored as it is.
            bundle.putSerializable("allowedOperationsKey", allowedOperations)
            return newInstance(bundle)
        }

        /**
         * This factory is for a reply. userId and userName describe the parent comment's author,
         * while the replier's name and id go under their own keys.
         */
        fun newInstance(
            type: BottomSheetMenuType,
            entity: CommentReplyEntity,
            commentUserId: Int,
            commentUserName: String,
            communityId: Int
        ): CommentMenuBottomSheetEnterpriseFragment {
            val dto = EnterpriseReplyCommentBottomSheetDto(
                type = type,
                editTargetId = entity.newsId.toString(),
                comment = entity.comment ?: "",
                userId = commentUserId,
                userName = commentUserName,
                commentSequenceId = null,
            )
            val bundle = newBundle(dto)
            bundle.putString("replyUserNameKey", entity.replier.displayName)
            // replier.user must be non-null, or the !! throws before the fragment is built.
            bundle.putInt("replyUserIdKey", entity.replier.user!!)
            bundle.putInt("communityIdKey", communityId)
            // Mentions are stored only when the list is non-null and non-empty, so an empty list
            // leaves mentionsKey absent.
            if (entity.mentions?.isNotEmpty() == true) {
                // The runtime list must be Serializable, or this cast throws ClassCastException.
                bundle.putSerializable("mentionsKey", entity.mentions as Serializable)
            }
            // toHashSet copies the allowed operations into a HashSet so they can go through
            // putSerializable.
            bundle.putSerializable("allowedOperationsKey", entity.allowedOperations.toHashSet())
            // seqKey is written only when seq is non-null, so a null seq leaves the key out of the
            // bundle.
            if (entity.seq != null) {
                bundle.putInt("seqKey", entity.seq!!)
            }
            bundle.putString("replyKey", entity.replyKey)
            return newInstance(bundle)
        }

        /**
         * The arguments are set on the fragment before it is returned, so the framework keeps them
         * when the fragment is recreated.
         */
        private fun newInstance(args: Bundle): CommentMenuBottomSheetEnterpriseFragment {
            val fragment = CommentMenuBottomSheetEnterpriseFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * viewModels() scopes the view model to this fragment's lifecycle.
     */
    private val viewModel: CommentMenuBottomSheetEnterpriseViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lambda supplies the activity only when an error is handled, and requireActivity
        // throws if the fragment is detached at that point.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false, so the caller of createView decides when the root is attached to
        // the container.
        val binding: FragmentBottomSheetMenuCommentEnterpriseBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_bottom_sheet_menu_comment_enterprise,
                container,
                false
            )
        // Giving the binding the view model lets the layout's expressions reach its state and
        // actions.
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * コメントを編集
     */
    override fun editComment(commentSequenceId: Int?) {
        (targetFragment as CommentReplyFragment).editComment()
    }

    /**
     * 返信を編集
     */
    override fun editReply(
        key: String,
        seq: Int?,
        comment: String,
        replySeq: Int?,
        mentions: List<MentionsEntity>
    ) {
        (targetFragment as CommentReplyFragment).editReply(key, seq, comment, mentions)
    }

    /**
     * コメント削除確認ダイアログ表示
     */
    override fun showDeleteCommentDialog(
        title: String,
        message: String,
        negativeLabel: String,
        targetId: String,
        commentUserId: Int
    ): com.mellatro.ui.controllers.dialog.DialogFragment {
        // This delete-comment dialog passes 300 with the target fragment. It carries both the
        // target id and the comment author's id.
        val dialog = com.mellatro.ui.controllers.dialog.DialogFragment.newInstance(
            targetFragment as CommentReplyFragment,
            300
        )
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setNegativeLabel(negativeLabel)
        dialog.setStyle(R.style.DeleteDialog)
        // The safe call means these puts are skipped without any error if the dialog has no
        // arguments bundle.
        dialog.arguments?.putString(
            "targetIdKey",
            targetId
        )
        dialog.arguments?.putInt(
            "commentUserIdKey",
            commentUserId
        )
        return dialog
    }

    /**
     * 自分のコメント削除確認ダイアログ表示
     */
    override fun showDeleteMyCommentDialog(
        title: String,
        message: String,
        negativeLabel: String,
        targetId: String,
        commentSequenceId: Int?
    ): com.mellatro.ui.controllers.dialog.DialogFragment {
        // The own-comment delete dialog passes 400 and stores only targetIdKey, with no author id.
        val dialog = com.mellatro.ui.controllers.dialog.DialogFragment.newInstance(
            targetFragment as CommentReplyFragment,
            400
        )
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setNegativeLabel(negativeLabel)
        dialog.setStyle(R.style.DeleteDialog)
        dialog.arguments?.putString(
            "targetIdKey",
            targetId
        )
        return dialog
    }

    /**
     * 返信削除確認ダイアログ表示
     */
    override fun showDeleteReplyDialog(
        title: String,
        message: String,
        negativeLabel: String,
        targetKey: String,
        seq: Int?,
        replySeq: Int?
    ): com.mellatro.ui.controllers.dialog.DialogFragment {
        // The dialog's targetIdKey and commentUserIdKey come from the dto built from targetKey,
        // not from the method's parameters.
        val dto = CommentReplyRequestDto(targetKey)
        // Of the dialogs built here, only this one sets a positive label, using the delete string
        // resource.
        val positiveLabel = getString(R.string.delete)
        val dialog = com.mellatro.ui.controllers.dialog.DialogFragment.newInstance(
            targetFragment as CommentReplyFragment,
            200
        )
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setPositiveLabel(positiveLabel)
        dialog.setNegativeLabel(negativeLabel)
        dialog.setStyle(R.style.DeleteDialog)
        dialog.arguments?.putString(
            "targetIdKey",
            dto.newsId.toString()
        )
        // seq must be non-null here, or the !! throws. replySeq is not stored.
        dialog.arguments?.putInt(
            "seqKey",
            seq!!
        )
        dialog.arguments?.putInt(
            "commentUserIdKey",
            dto.commentUserId
        )
        return dialog
    }

    /**
     * ミュート確認ダイアログ表示
     */
    override fun createMuteDialog(
        title: String,
        message: String,
        negativeLabel: String,
        targetUserId: Int,
        isComment: Boolean
    ): com.mellatro.ui.controllers.dialog.DialogFragment {
        // The mute dialog passes 100 and, unlike the delete dialogs, sets no DeleteDialog style.
        val dialog = com.mellatro.ui.controllers.dialog.DialogFragment.newInstance(
            targetFragment as CommentReplyFragment,
            100
        )
        dialog.setTitle(title)
        dialog.setMessage(message)
        dialog.setNegativeLabel(negativeLabel)
        dialog.arguments?.putInt(
            "targetUserIdKey",
            targetUserId
        )
        // isCommentKey tells the receiving fragment whether the muted user came from a comment or
        // from a reply.
        dialog.arguments?.putBoolean(
            "isCommentKey",
            isComment
        )
        return dialog
    }

    /**
     * 不適切報告入力を表示
     */
    override fun showIncidentReport(
        targetId: String,
        commentUserId: Int,
        replySeq: Int?,
        userName: String,
        replyUserId: Int
    ) {
        (targetFragment as CommentReplyFragment).showReportInput(
            targetId.toInt(),
            commentUserId,
            replySeq,
            userName,
            replyUserId
        )
    }

    /**
     * The parameters are accepted only to satisfy the override, and no topic report is started
     * from this menu.
     */
    override fun showTopicReport(nameId: String, version: Int, postSequenceId: Int, commentSequenceId: Int, commentReplySequenceId: Int?) {
        // 本メソッドは何もしない。
    }
}
