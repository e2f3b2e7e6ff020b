/*
 * Drives a report screen: it reads a ReportParamDto from saved state, holds the typed reason in
 * observable fields, and posts the report through one of three repository calls chosen by which
 * ids the parameter carries. Results and navigation reach the screen as CoroutineBus events rather
 * than return values, so the UI reacts to close, quit-dialog, keyboard, link and toolbar events.
 * isCompleted is the shared state: it turns true once a report request emits, and from then on
 * closing skips the confirmation dialog. Each repository flow sends its errors to errorState and
 * runs in viewModelScope.
 */
package com.mellatro.ui.controllers.report

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.enterprise.CommunityReportRequestDto
import com.mellatro.model.dto.report.ReportParamDto
import com.mellatro.model.dto.report.ReportRequestDto
import com.mellatro.model.valueobject.type.HideToolbarEventType
import com.mellatro.model.valueobject.type.ReportCloseEventType
import com.mellatro.model.valueobject.type.ReportHideKeyboardEventType
import com.mellatro.model.valueobject.type.ReportQuitDialogEventType
import com.mellatro.model.valueobject.type.ReportTapHideCommentEventType
import com.mellatro.model.valueobject.type.ReportTapLinkEventType
import com.mellatro.model.valueobject.type.ReportValidationEmptyEventType
import com.mellatro.repository.CommunityCommentRepository
import com.mellatro.repository.ReportRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class ReportViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val communityCommentRepository: CommunityCommentRepository,
    private val reportRepository: ReportRepository,
    private val usersConnectionRepository: UsersConnectionRepository,
) : ViewModel() {

    /**
     * requireNotNull throws during construction if KEY_PARAM is absent, so whoever opens this
     * screen must put a ReportParamDto into the saved state first.
     */
    private val param: ReportParamDto = requireNotNull(savedState.get<ReportParamDto>(KEY_PARAM))

    val inputReport = ObservableField("")
    val isCompleted = ObservableField(false)
    val isMuted = ObservableField(false)

    /**
     * Enterprise mode depends only on communityId being present; with a null communityId,
     * handleReport posts through reportRepository instead of communityCommentRepository.
     */
    val isEnterprise = param.communityId != null
    val communityName = param.communityName.orEmpty()
    val targetUserName = param.targetDisplayName
    val targetUserId = param.targetUserId

    /**
     * 閉じようとした時
     */
    fun handleOnBeforeFinished() {
        // Completion is checked first, so a finished report closes without a prompt even though
        // its text is still in inputReport.
        when {
            isCompleted.get() == true -> {
                // 完了時
                CoroutineBus.send(ReportCloseEventType)
            }
            // isNullOrBlank treats whitespace-only input as empty, so such a draft closes without
            // asking.
            inputReport.get().isNullOrBlank() -> {
                // 本文未入力の場合は閉じていい
                CoroutineBus.send(ReportCloseEventType)
            }
            else -> {
                // 確認アラートへ
                CoroutineBus.send(ReportQuitDialogEventType)
            }
        }
    }

    fun onClickUrl(url: String) = CoroutineBus.send(ReportTapLinkEventType(url))

    fun onClick() = Action { handleReport() }

    /**
     * ユーザーミュート
     */
    fun muteUser(completion: () -> Unit) {
        usersConnectionRepository
            .mute(targetUserId)
            .onCompletion { cause ->
                if (cause == null) {
                    // This runs only when the flow completes with a null cause; on failure
                    // catching passes the error to errorState, and isMuted stays false.
                    completion.invoke()
                    isMuted.set(true)
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * 通報
     */
    private fun handleReport() {
        val report = inputReport.get()
        when {
            // Blank input sends the validation event and starts no request.
            report.isNullOrBlank() -> {
                // 未入力
                CoroutineBus.send(ReportValidationEmptyEventType)
            }
            else -> {
                if (isEnterprise) {
                    reportCommentEnterprise(report)
                } else {
                    reportComment(
                        ReportRequestDto(
                            newsId = param.newsId,
                            userId = param.targetUserId,
                            reason = report,
                            version = param.version!!
                        )
                    )
                }
                // The keyboard event is sent as soon as the request is launched, before any
                // response arrives.
                CoroutineBus.send(ReportHideKeyboardEventType)
            }
        }
    }

    private fun reportComment(requestDto: ReportRequestDto) {
        reportRepository
            .postReportComment(requestDto)
            .onEach {
                // onEach fires per emitted value, so the screen is marked complete and the toolbar
                // hidden only when the repository emits, not when the request fails.
                isCompleted.set(true)
                CoroutineBus.send(HideToolbarEventType)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    private fun reportCommentEnterprise(report: String) {
        // Without a communityId this returns without posting or sending any event.
        val communityId = param.communityId ?: return
        // A reply is reported only when seq and commentUserId are both present. Otherwise the
        // top-level comment is reported.
        if (param.seq == null || param.commentUserId == null) {
            communityCommentRepository
                .reportComment(
                    communityId = communityId,
                    newsId = param.newsId,
                    userId = param.targetUserId,
                    dto = CommunityReportRequestDto(comment = report)
                )
                .onEach {
                    isCompleted.set(true)
                    CoroutineBus.send(HideToolbarEventType)
                }
                .catching(errorState)
                .launchIn(viewModelScope)
        } else {
            // A reply is reported against commentUserId and seq instead of targetUserId; both were
            // checked non-null above, so the force-unwrap holds here.
            communityCommentRepository
                .reportCommentReply(
                    communityId = communityId,
                    newsId = param.newsId,
                    userId = param.commentUserId!!,
                    replySeq = param.seq,
                    dto = CommunityReportRequestDto(comment = report)
                )
                .onEach {
                    isCompleted.set(true)
                    CoroutineBus.send(HideToolbarEventType)
                }
                .catching(errorState)
                .launchIn(viewModelScope)
        }
    }

    fun onClickCommentHide() = Action { CoroutineBus.send(ReportTapHideCommentEventType) }

    /**
     * Sends the close event directly, bypassing the checks in handleOnBeforeFinished.
     */
    fun onClickComplete() = Action { CoroutineBus.send(ReportCloseEventType) }

    companion object {
        const val KEY_PARAM = "key_param"
    }
}
