/*
 * Backs the enterprise comment and reply menu sheet. Each tap handler returns an Action that, when
 * run, may log an analytics event and then posts a tap event on CoroutineBus for another part of
 * the app to handle. Its inputs are read from the SavedStateHandle under the companion keys, some
 * lazily and some at tap time. Whether a tap concerns a top-level comment or a reply is decided by
 * replySeq: null takes the comment path. Handlers keep no state of their own between taps.
 */
package com.mellatro.ui.controllers.bottomsheet.enterprise

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle

import com.mellatro.model.Analytics
import com.mellatro.model.Device
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.comment.MentionsEntity as Mention
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentCopyButton
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentIncidentButton
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyCopyButton
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyDeleteButton
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyIncidentButton
import com.mellatro.model.valueobject.log.event.ReplyViewTapReplyMuteButton
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteMyCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetDeleteReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditCommentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetEditReplyTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetIncidentTapEventType
import com.mellatro.model.valueobject.type.CommentBottomSheetMuteTapEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.bottomsheet.CommentMenuBottomSheetViewModelBase
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommentMenuBottomSheetEnterpriseViewModel @Inject constructor(
	private val savedState: SavedStateHandle,
	val errorState: ApiErrorState,
	device: Device,
	private val analytics: Analytics,
	private val selfLogic: SelfLogicInterface
) : CommentMenuBottomSheetViewModelBase(savedState, device, analytics) {

	/**
	 * These are the saved-state keys this view model reads. A value under KEY_SEQ switches the
	 * copy and incident handlers to their reply branch.
	 */
	companion object {
		const val KEY_ALLOWED_OPERATION = "allowedOperationsKey"
		const val KEY_COMMUNITY_ID = "communityIdKey"
		const val KEY_TARGET_USER_ID = "targetUserIdKey"
		const val KEY_SEQ = "seqKey"
		const val KEY_IS_COMMENT = "isCommentKey"
		const val KEY_REPLY_KEY = "replyKey"
		const val KEY_MENTIONS = "mentionsKey"
	}

	/**
	 * Computed once, at construction. It is true only if the saved HashSet of permitted operations
	 * exists and contains DELETE_COMMENT, and a missing set gives false.
	 */
	val allowedDeleteComment = ObservableField(
		savedState.get<HashSet<AuthorizationOperationType>>(KEY_ALLOWED_OPERATION)
			?.contains(AuthorizationOperationType.DELETE_COMMENT) ?: false
	)

	/**
	 * Throws on first access, not at construction, if no community id was saved. The comment
	 * branches of copy and incident report never read it.
	 */
	val communityId by lazy {
		savedState.get<Int>(KEY_COMMUNITY_ID)!!
	}

	/**
	 * Null means the sheet is for a top-level comment; a number is the reply's sequence.
	 */
	private val replySeq by lazy {
		savedState.get<Int>(KEY_SEQ)
	}

	/**
	 * Logs either a comment-copy or a reply-copy event depending on replySeq, then runs the common
	 * copy step in both cases.
	 */
	override fun onClickCopy() = Action {
		if (replySeq == null) {
			analytics.sendLog(
				CommentViewTapCommentCopyButton(
					targetId.toInt(),
					commentUserId,
					true
				)
			)
		} else {
			analytics.sendLog(
				ReplyViewTapReplyCopyButton(
					communityId,
					targetId.toInt(),
					commentUserId,
					replySeq,
					replyUserId
				)
			)
		}

		onClickCopyCommon()
	}

	/**
	 * Needs the signed-in user, replyUserId and replyUserName all non-null. A null user throws
	 * while the log is being built, so the mute event is never posted.
	 */
	override fun onClickMuteReply() = Action {
		analytics.sendLog(
			ReplyViewTapReplyMuteButton(
				targetId.toInt(),
				commentUserId,
				replySeq,
				replyUserId,
				selfLogic.selfUser.user!!
			)
		)

		CoroutineBus.send(
			CommentBottomSheetMuteTapEventType(
				replyUserId!!,
				replyUserName!!,
				false
			)
		)
	}

	/**
	 * Mentions fall back to an empty list, but missing comment or reply text throws. No analytics
	 * event is logged for an edit.
	 */
	override fun onClickEditReply() = Action {
		val comment = savedState.get<String>(KEY_COMMENT)!!
		val reply = savedState.get<String>(KEY_REPLY_KEY)!!
		val mentions = savedState.get<List<Mention>>(KEY_MENTIONS) ?: listOf()
		CoroutineBus.send(
			CommentBottomSheetEditReplyTapEventType(
				reply,
				replySeq,
				comment,
				mentions = mentions
			)
		)
	}

	/**
	 * Logs first and reads the texts afterwards, so missing reply or comment text throws after the
	 * delete log has already been sent.
	 */
	override fun onClickDeleteReply() = Action {
		analytics.sendLog(
			ReplyViewTapReplyDeleteButton(
				communityId,
				targetId.toInt(),
				commentUserId,
				replySeq,
				replyUserId
			)
		)

		val reply = savedState.get<String>(KEY_REPLY_KEY)!!
		val comment = savedState.get<String>(KEY_COMMENT)!!
		CoroutineBus.send(
			CommentBottomSheetDeleteReplyTapEventType(
				reply,
				replySeq,
				comment
			)
		)
	}

	/**
	 * The reported name is the comment author's when replySeq is null and the reply author's
	 * otherwise. The last event argument here is commentUserId, whereas onClickIncidentReportReply
	 * passes replyUserId.
	 */
	override fun onClickIncidentReport() = Action {
		val replyUserName: String
		if (replySeq == null) {
			analytics.sendLog(CommentViewTapCommentIncidentButton(targetId.toInt(), true))
			replyUserName = commentUserName!!
		} else {
			analytics.sendLog(
				ReplyViewTapReplyIncidentButton(
					communityId,
					targetId.toInt(),
					commentUserId,
					replySeq,
					selfLogic.selfUser.user!!
				)
			)
			replyUserName = this.replyUserName!!
		}

		CoroutineBus.send(
			CommentBottomSheetIncidentTapEventType(
				targetId.toInt(),
				commentUserId,
				replySeq,
				replyUserName,
				commentUserId
			)
		)
	}

	/**
	 * Branches the same way as onClickIncidentReport, but the final argument is replyUserId, which
	 * must be non-null even on the comment path.
	 */
	override fun onClickIncidentReportReply() = Action {
		val replyUserName: String
		if (replySeq == null) {
			analytics.sendLog(CommentViewTapCommentIncidentButton(targetId.toInt(), true))
			replyUserName = commentUserName!!
		} else {
			analytics.sendLog(
				ReplyViewTapReplyIncidentButton(
					communityId,
					targetId.toInt(),
					commentUserId,
					replySeq,
					selfLogic.selfUser.user!!
				)
			)
			replyUserName = this.replyUserName!!
		}

		CoroutineBus.send(
			CommentBottomSheetIncidentTapEventType(
				targetId.toInt(),
				commentUserId,
				replySeq,
				replyUserName,
				this.replyUserId!!
			)
		)
	}

	override fun onClickEditComment() = Action {
		CoroutineBus.send(CommentBottomSheetEditCommentTapEventType(commentSequenceId))
	}

	override fun onClickTopicReport() = Action {
	}

	/**
	 * Posts the target id and comment author id, with no analytics event.
	 */
	override fun onClickDeleteComment() = Action {
		CoroutineBus.send(CommentBottomSheetDeleteCommentTapEventType(targetId, commentUserId))
	}

	/**
	 * Identifies the comment by commentSequenceId rather than by its author, unlike
	 * onClickDeleteComment.
	 */
	override fun onClickDeleteMyComment() = Action {
		CoroutineBus.send(CommentBottomSheetDeleteMyCommentTapEventType(targetId, commentSequenceId))
	}
}
