/*
 * Backs the screen for reporting a topic comment or a reply to it. The identifiers come from
 * SavedStateHandle at construction, and the typed text lives in inputReport. Submitting checks the
 * text and then calls either the comment or the reply repository method. Results are not returned;
 * each one is published as an event type on CoroutineBus for the hosting screen to act on. A
 * successful emission sets isCompleted, which changes what handleOnBeforeFinished sends.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.topic.TopicCommentReportRequestDto
import com.mellatro.model.valueobject.type.HideToolbarEventType
import com.mellatro.model.valueobject.type.ReportTapLinkEventType
import com.mellatro.model.valueobject.type.TopicReportCloseEventType
import com.mellatro.model.valueobject.type.TopicReportHideKeyboardEventType
import com.mellatro.model.valueobject.type.TopicReportQuitDialogEventType
import com.mellatro.model.valueobject.type.TopicReportValidationEmptyEventType
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopicReportViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val repository: TopicRepository,
) : ViewModel() {

    /**
     * Every key must be present in the saved state, or construction throws
     * IllegalArgumentException before any field below is set.
     */
    private val nameId: String = requireNotNull(savedState.get<String>(KEY_NAME_ID))
    /**
     * Read as Number and then converted with toInt, so a stored Int or Long both work; a Long
     * above Int range would be truncated.
     */
    private val version: Int = requireNotNull(savedState.get<Number>(KEY_VERSION)).toInt()
    private val commentSequenceId = requireNotNull(savedState.get<Number>(KEY_COMMENT_SEQUENCE_ID)).toInt()
    private val postSequenceId = requireNotNull(savedState.get<Number>(KEY_POST_SEQUENCE_ID)).toInt()
    private val commentReplySequenceId =
        requireNotNull(savedState.get<Number>(KEY_COMMENT_REPLY_SEQUENCE_ID)).toInt()

    /**
     * Data-binding holder for the report text; it starts as an empty string, so an untouched
     * screen counts as blank.
     */
    val inputReport = ObservableField("")
    /**
     * Becomes true only inside a repository flow's onEach, so a failed request leaves it false.
     */
    val isCompleted = ObservableField(false)

    /**
     * A completed report always closes. An unfinished one asks before discarding non-blank text;
     * blank, whitespace-only or null text closes directly.
     */
    fun handleOnBeforeFinished() {
        if (isCompleted.get() == true) {
            CoroutineBus.send(TopicReportCloseEventType)
        } else {
            // Ask before discarding a report that has already been typed
            if (inputReport.get()?.isBlank() == false) {
                CoroutineBus.send(TopicReportQuitDialogEventType)
            } else {
                CoroutineBus.send(TopicReportCloseEventType)
            }
        }
    }

    fun onClickUrl(url: String) {
        CoroutineBus.send(ReportTapLinkEventType(url))
    }

    fun onClick() = Action { handleReport() }

    private fun handleReport() {
        val report = inputReport.get()
        // Whitespace-only text is rejected the same way as null or empty.
        if (report.isNullOrBlank()) {
            CoroutineBus.send(TopicReportValidationEmptyEventType)
        } else {
            val dto = TopicCommentReportRequestDto(report, version)
            // INVALID_ID (-1) marks a top-level comment, so -1 reports the comment and any other
            // value, such as 42, reports that reply.
            if (commentReplySequenceId == INVALID_ID) {
                reportComment(dto)
            } else {
                reportReply(dto)
            }
            // Sent right after the flow is launched, without waiting for the request's outcome.
            CoroutineBus.send(TopicReportHideKeyboardEventType)
        }
    }

    private fun reportComment(dto: TopicCommentReportRequestDto) {
        repository.reportComment(nameId, postSequenceId, commentSequenceId, dto)
            .onEach {
                isCompleted.set(true)
                CoroutineBus.send(HideToolbarEventType)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    private fun reportReply(dto: TopicCommentReportRequestDto) {
        // Same handling as reportComment, but the reply's sequence id is also passed to the
        // repository.
        repository.reportCommentReply(
            nameId,
            postSequenceId,
            commentSequenceId,
            commentReplySequenceId,
            dto
        )
            .onEach {
                isCompleted.set(true)
                CoroutineBus.send(HideToolbarEventType)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun onClickComplete() = Action {
        CoroutineBus.send(TopicReportCloseEventType)
    }

    companion object {
        const val KEY_NAME_ID = "key_name_id"
        const val KEY_VERSION = "key_version"
        const val KEY_COMMENT_SEQUENCE_ID = "key_comment_sequence_id"
        const val KEY_POST_SEQUENCE_ID = "key_post_sequence_id"
        const val KEY_COMMENT_REPLY_SEQUENCE_ID = "key_comment_reply_sequence_id"

        /**
         * Sentinel compared with commentReplySequenceId to choose between reporting a comment and
         * reporting a reply.
         */
        const val INVALID_ID = -1
    }
}
