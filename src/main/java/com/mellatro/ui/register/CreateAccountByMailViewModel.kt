/*
 * Backs the mail-and-password sign-up screen. Two-way bound fields feed flows that clear error
 * flags while the user types. Losing focus or submitting checks the mail against the platform
 * email pattern and the password against a 12 to 20 character rule. Only when both pass does it
 * create a new user or convert the current temporary user, and success posts a LoginDto for the
 * view to observe. Failures reset isLoading, and an unauthorized status clears caches and restarts
 * the app. It can also send the FCM token on its own single-thread dispatcher and request a
 * confirmation mail.
 */
package com.mellatro.ui.register

import android.util.Patterns
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.logic.CommLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.repository.DeviceRepository
import com.mellatro.repository.SelfRepository
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.toFlow
import java.util.Date
import java.util.concurrent.Executors
import java.util.regex.Pattern
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class CreateAccountByMailViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val selfRepository: SelfRepository,
    private val commLogic: CommLogic,
    private val deviceRepository: DeviceRepository,
    private val userRepository: UserRepository
) : ViewModel(), CoroutineScope {

    /**
     * Receives the credentials to sign in with after a successful create or update; it is set with
     * postValue from the flow collectors.
     */
    val login = MutableLiveData<LoginDto>()
    val passwordVisible = ObservableField(false)
    /**
     * True while the mail field holds non-blank text; only the collector in init changes it.
     */
    val isInputMail = ObservableField(false)
    val isInputPassword = ObservableField(false)

    val inputMail = ObservableField("")
    val inputPassword = ObservableField("")
    val isLoading = ObservableField(false)
    /**
     * Drives the mail error UI; it stays false for empty input, so an untouched field never shows
     * an error.
     */
    val isErrorMailAddress = ObservableField(false)
    val isErrorPassword = ObservableField(false)
    // 入力値が有効か判定
    private val availableMailAddress = ObservableField(true)
    private val availablePassword = ObservableField(true)

    init {
        // 入力時にエラーUIを消す
        inputMail.toFlow().onEach {
            // Any edit hides a shown error at once; validation runs again only on focus loss or
            // submit.
            if (isErrorMailAddress.get() == true) isErrorMailAddress.set(false)
            // Text made only of spaces also counts as no input and clears the error.
            if (it.isNullOrBlank()) {
                isInputMail.set(false)
                isErrorMailAddress.set(false)
            } else {
                isInputMail.set(true)
            }
        }.launchIn(viewModelScope)
        inputPassword.toFlow().onEach {
            if (isErrorPassword.get() == true) isErrorPassword.set(false)
            if (it.isNullOrBlank()) {
                isInputPassword.set(false)
                isErrorPassword.set(false)
            } else {
                isInputPassword.set(true)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * A dedicated thread for postFcmToken's work, closed in onCleared when viewModelScope is also
     * cancelled.
     */
    private val fcmDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    /**
     * Adds fcmDispatcher to viewModelScope's context, so coroutines started with this class's
     * launch run on that single thread and are cancelled with the ViewModel.
     */
    override val coroutineContext: CoroutineContext = viewModelScope.coroutineContext + fcmDispatcher

    override fun onCleared() {
        super.onCleared()
        fcmDispatcher.close()
    }

    fun visiblePassword(isVisible: Boolean) {
        passwordVisible.set(isVisible)
    }

    fun onClickAccountRegister() {
        // "メールアドレス" validation
        val mailAddress = inputMail.get() ?: return
        val isMailAddress = mailAddress.validate(Patterns.EMAIL_ADDRESS)
        availableMailAddress.set(isMailAddress)
        // Empty input shows no error but still leaves availableMailAddress false, so registration
        // is skipped below.
        if (mailAddress.isEmpty()) {
            isErrorMailAddress.set(false)
        } else {
            isErrorMailAddress.set(!isMailAddress)
        }

        // "パスワード" validate
        val password = inputPassword.get() ?: return
        // Needs at least one ASCII letter and one digit, and 12 to 20 characters taken from
        // letters, digits and the ASCII punctuation ranges. For example, 'abcdef123456' passes,
        // 'abcdefghijkl' fails for lack of a digit, and an 11-character mix fails on length.
        val pattern = Pattern.compile("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9!-/:-@\\[-`\\{-~]{12,20}$")
        val isPassword = password.validate(pattern)
        availablePassword.set(isPassword)
        if (password.isEmpty()) {
            isErrorPassword.set(false)
        } else {
            isErrorPassword.set(!isPassword)
        }

        // 両方とも有効な場合のみ登録処理を行う
        if (availableMailAddress.get() == true && availablePassword.get() == true) {
            // Only the failure handlers below reset isLoading; on success it stays true until the
            // login observer acts.
            isLoading.set(true)
            // A temporary user is converted in place with a PUT; anyone else gets a new user
            // through a POST.
            if (UserLogic.getInstance().isTemporary) {
                updateAccount(mailAddress, password)
            } else {
                createAccount(mailAddress, password)
            }
        }
    }

    /**
     * Runs the same mail check as on submit, but only when the field loses focus.
     */
    fun onMailFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val mailAddress = inputMail.get() ?: return
        val isMailAddress = mailAddress.validate(Patterns.EMAIL_ADDRESS)
        availableMailAddress.set(isMailAddress)
        if (mailAddress.isEmpty()) {
            isErrorMailAddress.set(false)
        } else {
            isErrorMailAddress.set(!isMailAddress)
        }
    }

    /**
     * Applies the same password rule as on submit when the field loses focus.
     */
    fun onPasswordFocusChanged(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val password = inputPassword.get() ?: return
        val pattern = Pattern.compile("^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9!-/:-@\\[-`\\{-~]{12,20}$")
        val isPassword = password.validate(pattern)
        availablePassword.set(isPassword)
        if (password.isEmpty()) {
            isErrorPassword.set(false)
        } else {
            isErrorPassword.set(!isPassword)
        }
    }

    /**
     * Only the IME Done action submits and is reported as consumed; other actions return false so
     * the system handles them.
     */
    fun onDoneClicked(actionId: Int): Boolean {
        var consumed = false
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onClickAccountRegister()
            consumed = true
        }
        return consumed
    }

    /**
     * matches() tests the whole string, not a substring.
     */
    private fun String.validate(pattern: Pattern): Boolean {
        return pattern.matcher(this).matches()
    }

    // Register New Account (Create User)
    private fun createAccount(mailAddress: String, password: String) {
        // user is sent as 0 for a new account; fields not set here keep UserEntity's defaults.
        val entity = UserEntity().apply {
            this.user = 0
            this.mailAddress = mailAddress
            this.password = password
        }
        selfRepository.post(entity)
            .onEach {
                // The emitted value is ignored; the cached foundation data is read and written
                // back as is, and its user name is preferred for the login.
                val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
                if (selfEntity != null) {
                    FoundationDataLogic.getInstance().setDataToCache(selfEntity)
                    login.postValue(LoginDto(selfEntity.self.userName ?: "", password, false))
                } else {
                    // Without cached data, the mail address is posted as the user name.
                    login.postValue(LoginDto(mailAddress, password, false))
                }
            }
            .catching(errorState) {
                isLoading.set(false)
                (it.httpErrorType as? HttpErrorType.ErrorStatusCode)?.let { errorType ->
                    if (errorType.isUnauthorized()) {
                        // An unauthorized status wipes all caches and restarts the app instead of
                        // leaving the user on this screen.
                        MellaTroApplication.getInstance().clearAllCaches()
                        MellaTroApplication.getInstance().restart()
                    }
                }
                false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Create Account from Temporary account
     * - 仮ユーザーを登録済みに変更するとともにメールアドレスとパスワードを設定
     */
    private fun updateAccount(mailAddress: String, password: String) {
        // self is the shared user object and is changed before the request, so convertToUserEntity
        // carries the new values; the old values are kept to undo the change on failure.
        val self = UserLogic.getInstance().self
        // 元の値を保持
        val oldMailAddress = self?.mailAddress
        val oldPassword = self?.password
        val oldRegistered = self?.registered
        // Null when self is null; the restore below then falls back to temporary = true.
        val oldIsTemporary = self?.isTemporary()

        self?.let {
            it.mailAddress = mailAddress
            it.password = password
            it.temporary = false
            it.registered = Date()
        }
        // With no current user, nothing is sent.
        val entity = self?.convertToUserEntity() ?: return
        selfRepository.put(entity)
            .onEach {
                val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
                if (selfEntity != null) {
                    // Replaces the cached user with the entity that was sent, not with anything
                    // from the response.
                    selfEntity.self = entity
                    FoundationDataLogic.getInstance().setDataToCache(selfEntity)
                }
                // キャッシュクリアー
                commLogic.clearAll()

                // fromUpdateAccount = true lets the observer tell this path from createAccount;
                // the name comes from the updated self object.
                login.postValue(LoginDto(self.userName ?: "", password, true))
            }
            .catching(errorState) {
                // 失敗時は元の値に戻す
                self.temporary = oldIsTemporary ?: true
                self.mailAddress = oldMailAddress
                self.password = oldPassword
                self.registered = oldRegistered
                isLoading.set(false)
                (it.httpErrorType as? HttpErrorType.ErrorStatusCode)?.let { errorType ->
                    if (errorType.isUnauthorized()) {
                        MellaTroApplication.getInstance().clearAllCaches()
                        MellaTroApplication.getInstance().restart()
                    }
                }
                false
            }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the FCM token on fcmDispatcher, then posts it with the device id; the post flow runs
     * as a child of this coroutine, so it is cancelled with the ViewModel.
     */
    fun postFcmToken(deviceId: String) {
        launch {
            // Suspends on this ViewModel's own coroutineContext, which shares viewModelScope's job, until
            // Firebase returns the token.
            val token = FirebaseMessaging.getInstance().token.await()
            val dto = FcmTokenRequestDto(deviceId, token)
            deviceRepository.postFcmToken(dto)
                .catching(errorState)
                .launchIn(this)
        }
    }

    /**
     * Success needs no handling; only the failure lambda does any work.
     */
    fun sendMailConfirmationRequest() {
        userRepository.putMailAddressConfirmation()
            .catching(errorState) {
                // 確認メール送信リクエストが失敗した場合、失敗状態を保存しておく
                setMailConfirmationRequestFlag()
                true
            }.launchIn(viewModelScope)
    }

    /**
     * Stores the failed-request flag through its own flow, whose errors go to errorState with no
     * further handling.
     */
    private fun setMailConfirmationRequestFlag() {
        userRepository.updateMailConfirmationRequestErrorLocal(true)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * Carries what the view needs to sign in; userName is the cached user name, self's name or the
     * mail address, depending on the path.
     */
    data class LoginDto(
        val userName: String,
        val password: String,
        val fromUpdateAccount: Boolean
    )
}
