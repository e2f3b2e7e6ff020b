/*
 * Provides a base bottom-sheet menu for comment actions: subclasses supply the view and the
 * concrete dialogs or screens, while this base turns events from a shared coroutine bus into calls
 * to those hooks. newBundle packs a CommentBottomSheetDto into fragment arguments under fixed
 * string keys. Event collection starts in onCreateView and is tied to the view lifecycle. After
 * handling an event, the sheet dismisses itself, except for the two edit events, which only call
 * their hook. The injected error handler is disposed on detach, so injection must have happened
 * before then.
 */
package com.mellatro.ui.controllers.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.model.dto.bottomsheet.CommentBottomSheetDto
import com.mellatro.model.entity.comment.MentionsEntity
import com.mellatro.model.valueobject.type.CommentBottomSheetCloseEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetCopyCompleteEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteMyCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEvent
import com.mellatro.model.valueobject.type.CommentBottomSheetIncidentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetMuteTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetReportCommentTapEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import javax.inject.Inject

/**
 * Subclasses implement every abstract hook. Hooks that return a DialogFragment only build it,
 * because this base calls show() on the result and then dismisses the sheet.
 */
abstract class CommentMenuBottomSheetFragmentBase : BottomSheetDialogFragment() {

    companion object {
        const val DIALOG_ID_MUTE = 100
        const val DIALOG_ID_MY_REPLY_DELETE = 200
        const val DIALOG_ID_COMMENT_DELETE = 300
        const val DIALOG_ID_MY_COMMENT_DELETE = 400
        const val DIALOG_ID_REPLY_DELETE = 500

        /**
         * Keys are plain string literals, so whoever reads these arguments must use the same
         * spellings. The menu type goes in through putSerializable, which only accepts a
         * Serializable value.
         */
        fun newBundle(params: CommentBottomSheetDto): Bundle = Bundle().apply {
            putSerializable("menuTypeKey", params.type)
            putString("commentKey", params.comment)
            putInt("commentUserIdKey", params.userId)
            putString("commentUserNameKey", params.userName)
            putString("targetIdKey", params.editTargetId)
            // A null sequence id is left out of the bundle. Bundle.getInt returns 0 for a missing
            // key, so readers need containsKey to tell "absent" from a real zero.
            params.commentSequenceId?.let {
                putInt("commentSequenceIdKey", it)
            }
        }
    }

    //region Member
    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    // The bus replays its latest value, so the first one is skipped
    private val commentBottomSheetEvent: Flow<CommentBottomSheetEvent> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<CommentBottomSheetEvent>()
    //endregion

    //region Lifecycle
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onDetach() {
        // The handler is disposed before the base teardown. Because it is lateinit, reaching here
        // without injection throws UninitializedPropertyAccessException.
        apiErrorHandler.dispose()
        super.onDetach()
    }
    //endregion

    //region Override
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The subclass view is built first. The collector is launched in the view lifecycle scope,
        // so it is cancelled when the view is destroyed and cannot call dismiss() on a sheet whose
        // view is gone.
        val view = createView(inflater, container)
        viewLifecycleOwner.lifecycleScope.launch {
            commentBottomSheetEvent.collect {
                // The branches call dismiss(), Toast and getString, so they are run on the main
                // thread.
                withContext(Dispatchers.Main) {
                    // This is a statement with no else branch, so any other
                    // CommentBottomSheetEvent subtype is received and ignored.
                    when (it) {
                        is CommentBottomSheetCloseEventType -> dismiss()
                        is CommentBottomSheetCopyCompleteEventType -> {
                            // The toast is shown before dismiss() while requireContext() still has
                            // an attached context.
                            Toast.makeText(requireContext(), getString(R.string.copy_complete), Toast.LENGTH_SHORT).show()
                            dismiss()
                        }
                        is CommentBottomSheetMuteTapEventType -> {
                            val targetUserId = it.targetUserId
                            val targetUserName = it.targetUserName
                            // The user name fills the placeholder in the title and message
                            // resources, and the same name is used for both.
                            val title = String.format(getString(R.string.mute_confirm_title), targetUserName)
                            val message = String.format(getString(R.string.mute_confirm_message), targetUserName)
                            // The mute dialog is shown first and only then is this sheet
                            // dismissed. The isComment flag passes through unchanged for the
                            // subclass to act on.
                            createMuteDialog(title, message, getString(R.string.dialog_negative), targetUserId, it.isComment).show()
                            dismiss()
                        }
                        is CommentBottomSheetEditCommentTapEventType -> editComment(it.commentSequenceId)
                        is CommentBottomSheetDeleteCommentTapEventType -> {
                            val key = it.targetId
                            val userId = it.commentUserId
                            // The event's targetId becomes the dialog's targetId and commentUserId
                            // identifies the comment author. The sheet closes right after the
                            // dialog is shown.
                            showDeleteCommentDialog(
                                    getString(R.string.comment_delete_title),
                                    getString(R.string.comment_delete_message),
                                    getString(R.string.dialog_negative),
                                    key,
                                    userId)
                                .show()
                            dismiss()
                        }
                        is CommentBottomSheetDeleteMyCommentTapEventType -> {
                            val key = it.targetId
                            // The sequence id may be null and is passed on as is; the subclass
                            // decides what null means.
                            val seq = it.commentSequenceId
                            showDeleteMyCommentDialog(
                                    getString(R.string.comment_delete_title),
                                    getString(R.string.comment_delete_message),
                                    getString(R.string.dialog_negative),
                                    key,
                                    seq)
                                .show()
                            dismiss()
                        }
                        is CommentBottomSheetEditReplyTapEventType -> editReply(it.key, it.seq, it.comment, it.replySeq, it.mentions)
                        is CommentBottomSheetDeleteReplyTapEventType -> {
                            val key = it.key
                            val seq = it.seq
                            val replySeq = it.replySeq
                            // key, seq and replySeq together identify the reply; both sequence
                            // values may be null and are forwarded unchanged.
                            showDeleteReplyDialog(
                                    getString(R.string.comment_delete_title),
                                    getString(R.string.comment_delete_message),
                                    getString(R.string.dialog_negative),
                                    key,
                                    seq,
                                    replySeq)
                                .show()
                            dismiss()
                        }
                        is CommentBottomSheetIncidentTapEventType -> {
                            // The hook takes a String id, so the event's targetId is converted
                            // with toString(). The nullable replySeq is forwarded as is.
                            showIncidentReport(it.targetId.toString(), it.commentUserId, it.replySeq, it.userName, it.replyUserId)
                            dismiss()
                        }
                        is CommentBottomSheetReportCommentTapEventType -> {
                            // The nullable commentReplySequenceId is passed unchanged alongside
                            // the post and comment ids.
                            showTopicReport(it.nameId, it.version, it.postSequenceId, it.commentSequenceId, it.commentReplySequenceId)
                            dismiss()
                        }
                    }
                }
            }
        }

        // The collector has already been launched, so events can arrive as soon as the view
        // exists.
        return view
    }
    //endregion

    // ----------------------------------------------------------------------
    // region 抽象関数
    abstract fun createView(inflater: LayoutInflater, container: ViewGroup?): View

    /**
     * This hook is called from the event collector on the main thread, and the sheet is dismissed
     * right after it returns.
     */
    abstract fun showIncidentReport(targetId: String,
                                    commentUserId: Int,
                                    replySeq: Int?,
                                    userName: String,
                                    replyUserId: Int)

    abstract fun showTopicReport(nameId: String,
                                 version: Int,
                                 postSequenceId: Int,
                                 commentSequenceId: Int,
                                 commentReplySequenceId: Int?)

    /**
     * The implementation returns the dialog without showing it; onCreateView shows it and then
     * dismisses the sheet.
     */
    abstract fun createMuteDialog(title: String,
                                  message: String,
                                  negativeLabel: String,
                                  targetUserId: Int,
                                  isComment: Boolean): DialogFragment

    /**
     * Despite the verb in the name, the result is expected to be unshown, because the caller
     * invokes show() on it.
     */
    abstract fun showDeleteCommentDialog(title: String,
                                         message: String,
                                         negativeLabel: String,
                                         targetId: String,
                                         commentUserId: Int): DialogFragment

    abstract fun showDeleteMyCommentDialog(title: String,
                                           message: String,
                                           negativeLabel: String,
                                           targetId: String,
                                           commentSequenceId: Int?): DialogFragment

    /**
     * commentSequenceId may be null, and the sheet stays open after this call.
     */
    abstract fun editComment(commentSequenceId: Int?)

    /**
     * Both seq and replySeq can be null, so implementations must handle either missing.
     */
    abstract fun showDeleteReplyDialog(title: String,
                                       message: String,
                                       negativeLabel: String,
                                       targetIdKey: String,
                                       seq: Int?,
                                       replySeq: Int?): DialogFragment

    /**
     * The defaults, a null replySeq and an empty mentions list, serve other callers; the event
     * path here always supplies all five values.
     */
    abstract fun editReply(key: String,
                           seq: Int?,
                           comment: String,
                           replySeq: Int? = null,
                           mentions: List<MentionsEntity> = listOf())
    // endregion
}
