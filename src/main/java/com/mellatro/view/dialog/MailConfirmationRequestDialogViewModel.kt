/*
 * Backs the mail-confirmation request dialog by exposing the user's mail address and a loading
 * flag for data binding, with each button tap wrapped in an Action. Cancel and change-address only
 * send events on CoroutineBus. Resend logs the tap, raises the loading flag and calls
 * putMailAddressConfirmation. Each emitted value logs success and sends the completion event, and
 * errors are routed to errorState.
 */
package com.mellatro.view.dialog

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.type.MailConfirmationDialogCloseEvent
import com.mellatro.model.valueobject.type.MailConfirmationDialogOpenChangeMailAddressEvent
import com.mellatro.model.valueobject.type.MailConfirmationRequestCompleteEvent
import com.mellatro.repository.UserRepository
import com.mellatro.tracking.action.impl.ResendConfirmationMail
import com.mellatro.tracking.action.impl.TapResendConfirmationMail
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class MailConfirmationRequestDialogViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val userRepository: UserRepository,
    private val selfLogic: SelfLogicInterface,
    private val analytics: Analytics
) : ViewModel() {

    /**
     * This is read once at construction, and a missing address becomes an empty string.
     */
    val mailAddress = selfLogic.selfUser.mailAddress ?: ""
    val isLoading = ObservableField<Boolean>(false)

    fun sendLog(action: LogsCommonEvent) {
        analytics.sendLog(action)
    }

    fun onClickCancel() = Action {
        CoroutineBus.send(MailConfirmationDialogCloseEvent)
    }

    fun onClickChangeMailAddress() = Action {
        CoroutineBus.send(MailConfirmationDialogOpenChangeMailAddressEvent)
    }

    fun onClickSendConfirmMail() = Action {
        sendLog(TapResendConfirmationMail())
        // The flag is raised before the request starts, and only onCompletion below lowers it.
        isLoading.set(true)
        userRepository.putMailAddressConfirmation()
            .onEach {
                sendLog(ResendConfirmationMail())
                CoroutineBus.send(MailConfirmationRequestCompleteEvent)
            }
            .onCompletion { isLoading.set(false) }
            .catching(errorState)
            .launchIn(viewModelScope)
    }
}
