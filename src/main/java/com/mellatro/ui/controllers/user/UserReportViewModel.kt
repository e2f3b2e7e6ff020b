/*
 * Backs a user-report screen. It reads the target user's id and name from the saved state and
 * holds the report text and the observable flags the layout binds to. Taps are forwarded as events
 * over CoroutineBus. reportUser posts the text and then moves the screen from the reporting step
 * to the comment-mute step. muteUser mutes the user and, on success, runs the caller's callback
 * and leaves that step. Both requests pass isLoading to loading and errorState to catching.
 */
package com.mellatro.ui.controllers.user

import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.MuteUser
import com.mellatro.model.valueobject.log.event.ReportUser
import com.mellatro.model.valueobject.log.event.UserReportViewOpen
import com.mellatro.model.valueobject.type.ReportSendTapEventType
import com.mellatro.model.valueobject.type.ReportTapHideCommentEventType
import com.mellatro.repository.ReportRepository
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.loading
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

class UserReportViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val analytics: Analytics,
    private val reportRepository: ReportRepository,
    private val usersConnectionRepository: UsersConnectionRepository
) : ViewModel() {

    companion object {
        const val KEY_USER_ID = "user-id"
        const val KEY_USER_NAME = "user-name"
    }

    val keyboardVisible = ObservableField(true)
    val isLoading = ObservableField(false)
    /**
     * requireNotNull throws IllegalArgumentException if the key is absent, so the view model can
     * only be built when both KEY_USER_ID and KEY_USER_NAME were put in the saved state.
     */
    val userId = requireNotNull(savedState.get<Int>(KEY_USER_ID))
    val userName = requireNotNull(savedState.get<String>(KEY_USER_NAME))
    var report: ObservableField<String> = ObservableField("")
    private val hasPressedSendButton = ObservableField(false)
    // 送信前エラー状態
    val isInputError = ObservableField(false)
    // レポートすかどうか
    val isReporting = ObservableField(true)
    // コメントミュートするかどうか
    val isCommentMuteSetting = ObservableField(false)

    /**
     * An empty text is still sent over the bus; only null skips it. Because the press flag is set
     * just before, the error flag depends on the text alone: an empty report gives isInputError
     * true.
     */
    fun onClickReportSend() = Action {
        report.get()?.let {
            CoroutineBus.send(ReportSendTapEventType(it))
        }
        hasPressedSendButton.set(true)
        isInputError.set(report.get().isNullOrEmpty() && hasPressedSendButton.get() == true)
    }

    /**
     * Nothing is posted while report holds null. onCompletion runs on normal and exceptional
     * completion alike, so these flag changes and the ReportUser log happen whether or not the
     * post succeeded.
     */
    fun reportUser() {
        report.get()?.let {
            reportRepository.postReportViolationUser(userId, it)
                .loading(isLoading)
                .catching(errorState)
                .onCompletion {
                    isReporting.set(false)
                    isCommentMuteSetting.set(true)
                    analytics.sendLog(ReportUser(userId))
                    keyboardVisible.set(false)
                }
                .launchIn(viewModelScope)
        }
    }

    fun muteUser(completion : () -> Unit) {
        usersConnectionRepository.mute(userId)
            .loading(isLoading)
            .onCompletion { cause ->
                // The caller's completion runs only when the mute succeeded.
                if (cause == null) {
                    completion.invoke()
                    isCommentMuteSetting.set(false)
                    analytics.sendLog(MuteUser(userId, ScreenNameType.USER_VIEW.name))
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun sendOpenLog() = analytics.sendLog(UserReportViewOpen(userId = userId))

    fun onClickCommentHide() = Action {
        CoroutineBus.send(ReportTapHideCommentEventType)
    }
}
