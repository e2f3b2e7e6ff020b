/*
 * Backs the options sheet shown for a comment or reply on a topic, reading the menu kind and
 * permission flags from SavedStateHandle once, when the view model is built, and exposing them as
 * plain values for the sheet to bind to. Each tap handler returns an Action whose block posts a
 * typed tap event on CoroutineBus; the edit and delete handlers then also send an analytics log.
 * Saved state must be filled before construction, because the menu type is required at once and
 * several handlers force-unwrap keys and throw when a key is absent.
 */
package com.mellatro.ui.controllers.bottomsheet.topic

import androidx.lifecycle.SavedStateHandle
import com.mellatro.model.Analytics
import com.mellatro.model.Device
import com.mellatro.model.valueobject.log.event.TopicModalViewTapCommentActionDeleteButton
import com.mellatro.model.valueobject.log.event.TopicModalViewTapCommentActionEditButton
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteMyCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetReportCommentTapEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.bottomsheet.BottomSheetMenuType
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetViewModelBase
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import javax.inject.Inject

class CommentMenuBottomSheetTopicViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val device: Device,
    private val analytics: Analytics
) : CommentMenuBottomSheetViewModelBase(savedState, device, analytics) {

    /**
     * requireNotNull makes construction fail with an exception when "menuTypeKey" is absent, so
     * every caller must put a BottomSheetMenuType under that key.
     */
    private val menuType: BottomSheetMenuType = requireNotNull(savedState.get("menuTypeKey"))
    /**
     * Exactly one of the two visibility flags is true for the four comment and reply kinds; any
     * other menu type leaves both false.
     */
    val commentMenuVisible =
        menuType == BottomSheetMenuType.MY_COMMENT || menuType == BottomSheetMenuType.COMMENT
    val replyMenuVisible =
        menuType == BottomSheetMenuType.MY_REPLY || menuType == BottomSheetMenuType.REPLY
    /**
     * A missing flag reads as false, so a sheet opened without these keys offers no report, edit
     * or delete option.
     */
    val canReport: Boolean = savedState[CAN_REPORT_ID] ?: false
    val canEdit: Boolean = savedState[CAN_EDIT_ID] ?: false
    val canDelete: Boolean = savedState[CAN_DELETE_ID] ?: false
    /**
     * -1 means the reply count was not supplied, and it can't be confused with a real count of 0.
     */
    val commentReplyCount: Int = savedState[COMMENT_REPLY_COUNT_ID] ?: -1

    /**
     * Keys under which the opener stores the arguments this class reads back from saved state.
     */
    companion object {
        const val CAN_REPORT_ID = "canReportIdKey"
        const val CAN_EDIT_ID = "canEditIdKey"
        const val CAN_DELETE_ID = "canDeleteIdKey"
        const val COMMENT_REPLY_COUNT_ID = "commentReplyCountIdKey"
        const val POST_SEQUENCE_ID = "postSequenceIdKey"
        const val COMMENT_SEQUENCE_ID = "commentSequenceIdKey"
        const val COMMENT_REPLY_SEQUENCE_ID = "commentReplySequenceIdKey"
        const val VERSION = "version"
    }

    /**
     * Target id, version, post sequence and comment sequence are force-unwrapped, so a missing key
     * throws before any event is sent. The reply sequence may be null, for example when reporting
     * a top-level comment.
     */
    override fun onClickTopicReport(): Action = Action {
        CoroutineBus.send(
            CommentBottomSheetReportCommentTapEventType(
                nameId = savedState.get<String>(KEY_TARGET_ID)!!,
                version = savedState.get<Int>(VERSION)!!,
                postSequenceId = savedState.get<Int>(POST_SEQUENCE_ID)!!,
                commentSequenceId = savedState.get<Int>(COMMENT_SEQUENCE_ID)!!,
                commentReplySequenceId = savedState[COMMENT_REPLY_SEQUENCE_ID]
            )
        )
    }

    /**
     * The event is sent first in all cases. The log runs only when the comment sequence, post
     * sequence and target id are all non-null, so a missing value drops the log silently instead
     * of throwing.
     */
    override fun onClickEditReply(): Action = Action {
        val commentSequenceId = savedState.get<Int>(COMMENT_SEQUENCE_ID)
        CoroutineBus.send(
            CommentBottomSheetEditReplyTapEventType(
                key = savedState.get<String>(KEY_COMMENT_USER_NAME)!!,
                seq = commentSequenceId,
                comment = savedState.get<String>(KEY_COMMENT)!!,
                replySeq = savedState[COMMENT_REPLY_SEQUENCE_ID]
            )
        )
        // The reply user and reply sequence are logged as null here, which differs from the
        // reply-delete log below.
        if (commentSequenceId != null && postSequenceId != null && targetId != null)
            analytics.sendLog(
                TopicModalViewTapCommentActionEditButton(
                    topicNameId = targetId,
                    postSequenceId = postSequenceId,
                    commentUserId = commentUserId,
                    commentSequenceId = commentSequenceId,
                    commentReplyUserId = null,
                    commentReplySequenceId = null
                )
            )
    }

    /**
     * As with reply edit, the bus event always goes out, and the analytics log is guarded by the
     * same three null checks.
     */
    override fun onClickDeleteReply(): Action = Action {
        val commentSequenceId = savedState.get<Int>(COMMENT_SEQUENCE_ID)
        val commentReplySequenceId = savedState.get<Int>(COMMENT_REPLY_SEQUENCE_ID)
        CoroutineBus.send(
            CommentBottomSheetDeleteReplyTapEventType(
                "",
                seq = commentSequenceId,
                comment = savedState.get<String>(KEY_COMMENT)!!,
                replySeq = commentReplySequenceId
            )
        )
        if (commentSequenceId != null && postSequenceId != null && targetId != null)
            analytics.sendLog(
                TopicModalViewTapCommentActionDeleteButton(
                    topicNameId = targetId,
                    postSequenceId = postSequenceId,
                    commentUserId = commentUserId,
                    commentSequenceId = commentSequenceId,
                    commentReplyUserId = commentReplyUserId,
                    commentReplySequenceId = commentReplySequenceId
                )
            )
    }

    /**
     * The bus event is sent before the log, so a null commentSequenceId throws at the force-unwrap
     * only after the edit event has been posted.
     */
    override fun onClickEditComment(): Action = Action {
        CoroutineBus.send(
            CommentBottomSheetEditCommentTapEventType(
                commentSequenceId = commentSequenceId
            )
        )
        // A null post sequence is logged as 0 rather than skipping the log.
        analytics.sendLog(
            TopicModalViewTapCommentActionEditButton(
                topicNameId = targetId,
                postSequenceId = postSequenceId ?: 0,
                commentUserId = commentUserId,
                commentSequenceId = commentSequenceId!!,
                commentReplyUserId = null,
                commentReplySequenceId = null
            )
        )
    }

    /**
     * The delete event carries only the target and comment author. The log then needs a non-null
     * commentSequenceId and substitutes 0 for a missing post sequence.
     */
    override fun onClickDeleteComment(): Action = Action {
        CoroutineBus.send(
            CommentBottomSheetDeleteCommentTapEventType(
                targetId = targetId,
                commentUserId = commentUserId
            )
        )
        analytics.sendLog(
            TopicModalViewTapCommentActionDeleteButton(
                topicNameId = targetId,
                postSequenceId = postSequenceId ?: 0,
                commentUserId = commentUserId,
                commentSequenceId = commentSequenceId!!,
                commentReplyUserId = null,
                commentReplySequenceId = null
            )
        )
    }

    /**
     * This handler is the same as onClickDeleteComment, except that the event identifies the
     * comment by its sequence instead of its author.
     */
    override fun onClickDeleteMyComment(): Action = Action {
        CoroutineBus.send(
            CommentBottomSheetDeleteMyCommentTapEventType(
                targetId = targetId,
                commentSequenceId = commentSequenceId
            )
        )
        analytics.sendLog(
            TopicModalViewTapCommentActionDeleteButton(
                topicNameId = targetId,
                postSequenceId = postSequenceId ?: 0,
                commentUserId = commentUserId,
                commentSequenceId = commentSequenceId!!,
                commentReplyUserId = null,
                commentReplySequenceId = null
            )
        )
    }

    /**
     * Copy, incident report, mute and reply incident report each return an Action with an empty
     * block, so tapping them sends no event and no log from this sheet.
     */
    override fun onClickCopy(): Action = Action { }

    override fun onClickIncidentReport(): Action = Action { }

    override fun onClickMuteReply(): Action = Action { }

    override fun onClickIncidentReportReply(): Action = Action { }
}
