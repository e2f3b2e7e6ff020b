/*
 * A base view model for a comment menu bottom sheet that takes all its inputs from a
 * SavedStateHandle under the companion keys. The saved menu type becomes four observable flags,
 * and the comment and reply identifiers are read from the same handle. Subclasses supply most
 * click handlers as Actions, while copy, mute and cancel are shared. These shared handlers post
 * events on CoroutineBus, and mute also sends an analytics log first.
 */
package com.mellatro.ui.controllers.bottomsheet

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mellatro.model.Analytics
import com.mellatro.model.Device
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentMuteButton
import com.mellatro.model.valueobject.type.CommentBottomSheetCloseEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetCopyCompleteEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetMuteTapEventType
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

abstract class CommentMenuBottomSheetViewModelBase(
    private val savedState: SavedStateHandle,
    private val device: Device,
    private val analytics: Analytics
) : ViewModel() {

    companion object {
        const val KEY_MENU_TYPE = "menuTypeKey"
        const val KEY_VERSION = "versionKey"
        const val KEY_TARGET_ID = "targetIdKey"
        const val KEY_COMMENT = "commentKey"
        const val KEY_COMMENT_USER_ID = "commentUserIdKey"
        const val KEY_COMMENT_USER_NAME = "commentUserNameKey"
        const val KEY_COMMENT_SEQUENCE_ID = "commentSequenceIdKey"
        const val KEY_REPLY_USER_ID = "replyUserIdKey"
        const val KEY_REPLY_USER_NAME = "replyUserNameKey"
        const val KEY_COMMENT_REPLY_USER_ID = "commentReplyUserIdKey"
        const val KEY_POST_SEQUENCE_ID = "postSequenceIdKey"
    }

    /**
     * Each flag is computed once, when the view model is built. At most one can be true because
     * the enum values differ, and all four are false if no menu type was saved.
     */
    val isMyComment = ObservableField(
        savedState.get<BottomSheetMenuType>(KEY_MENU_TYPE) == BottomSheetMenuType.MY_COMMENT
    )
    val isMyReply = ObservableField(
        savedState.get<BottomSheetMenuType>(KEY_MENU_TYPE) == BottomSheetMenuType.MY_REPLY
    )
    val isComment = ObservableField(
        savedState.get<BottomSheetMenuType>(KEY_MENU_TYPE) == BottomSheetMenuType.COMMENT
    )
    val isReply = ObservableField(
        savedState.get<BottomSheetMenuType>(KEY_MENU_TYPE) == BottomSheetMenuType.REPLY
    )

    /**
     * Reading is deferred to first access, so a missing key throws a NullPointerException then,
     * not during construction.
     */
    val targetId by lazy {
        savedState.get<String>(KEY_TARGET_ID)!!
    }
    val commentUserId by lazy {
        savedState.get<Int>(KEY_COMMENT_USER_ID)!!
    }
    /**
     * This is nullable, so a missing key yields null instead of failing.
     */
    val commentSequenceId by lazy {
        savedState.get<Int?>(KEY_COMMENT_SEQUENCE_ID)
    }
    protected val commentUserName by lazy {
        savedState.get<String?>(KEY_COMMENT_USER_NAME)
    }
    protected val replyUserId by lazy {
        savedState.get<Int?>(KEY_REPLY_USER_ID)
    }
    protected val replyUserName by lazy {
        savedState.get<String?>(KEY_REPLY_USER_NAME)
    }
    /**
     * Unlike the lazy fields above, these two are read eagerly during construction.
     */
    protected val commentReplyUserId: Int? =
        savedState.get<Int?>(KEY_COMMENT_REPLY_USER_ID)
    protected val postSequenceId: Int? =
        savedState.get<Int?>(KEY_POST_SEQUENCE_ID)

    /**
     * Each handler returns an Action, and its work happens only when that Action is invoked.
     */
    abstract fun onClickEditComment(): Action

    abstract fun onClickDeleteMyComment(): Action

    abstract fun onClickEditReply(): Action

    abstract fun onClickTopicReport(): Action

    abstract fun onClickDeleteComment(): Action

    abstract fun onClickDeleteReply(): Action

    abstract fun onClickIncidentReport(): Action

    abstract fun onClickMuteReply(): Action

    abstract fun onClickIncidentReportReply(): Action

    /**
     * This runs immediately instead of returning an Action. It copies the saved comment text and
     * then announces completion.
     */
    fun onClickCopyCommon() {
        device.toClipboard(savedState.get<String>(KEY_COMMENT))
        CoroutineBus.send(CommentBottomSheetCopyCompleteEventType())
    }

    abstract fun onClickCopy(): Action

    /**
     * The log is sent before the event is built, so a missing comment user name throws only after
     * the analytics log has gone out.
     */
    fun onClickMute(): Action {
        return Action {
            analytics.sendLog(CommentViewTapCommentMuteButton(commentUserId, true))
            CoroutineBus.send(
                CommentBottomSheetMuteTapEventType(
                    commentUserId,
                    commentUserName!!,
                    true
                )
            )
        }
    }

    /**
     * Closing is signalled only through the bus; nothing in this class dismisses the sheet itself.
     */
    fun onClickCancel(): Action {
        return Action {
            CoroutineBus.send(CommentBottomSheetCloseEventType())
        }
    }
}
