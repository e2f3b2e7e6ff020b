/*
 * Runs the mail-and-password login screen. In init, each input field starts a flow that sets its
 * validity flag. onClickLogin remembers the stored credentials, saves the typed ones and clears
 * cached state before it requests the user's own data. On success it fills the caches, posts the
 * FCM token and signals login. On failure it restores the remembered credentials. keepPreviousAuth
 * must run before authRepository.save, otherwise the old account is lost.
 */
package com.mellatro.ui.login

import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatro.app.MellaTroApplication
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.content.SystemProperties
import com.mellatro.logic.CommLogic
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.UUIDLogic
import com.mellatro.model.CookieManager
import com.mellatro.model.FeatureToggle
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.repository.AuthRepository
import com.mellatro.repository.DeviceRepository
import com.mellatro.repository.SelfRepository
import com.mellatro.tracking.action.impl.LoginMail
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.toFlow
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Its own CoroutineScope is used only by postFcmToken and runs on fcmDispatcher. The field flows
 * and the login request run in viewModelScope instead.
 */
class LoginByMailLoginViewModel @Inject constructor(
    private val featureToggle: FeatureToggle,
    private val selfRepository: SelfRepository,
    private val commLogic: CommLogic,
    internal val deviceRepository: DeviceRepository,
    private val authRepository: AuthRepository,
    private val cookieManager: CookieManager,
    val errorState: ApiErrorState
) : ViewModel(), CoroutineScope {
    /**
     * Payload-free event that the view observes to open the forgotten-password screen.
     */
    val launchForgottenPassword: MutableLiveData<Unit> = MutableLiveData()
    /**
     * Posted only after the self data is cached and the FCM token request has been started.
     */
    val login: MutableLiveData<Unit> = MutableLiveData()
    val passwordVisible = ObservableField<Boolean>(false)
    val validMail = ObservableField<Boolean>(false)
    val validPassword = ObservableField<Boolean>(false)
    val inputMail = ObservableField<String>("")
    val inputPassword = ObservableField<String>("")
    val isLoading = ObservableField<Boolean>(false)

    /**
     * Each collector rewrites its flag on every change, so "  " or null gives false. Both
     * collectors stop when viewModelScope is cancelled.
     */
    init {
        inputMail
            .toFlow()
            .onEach {
                if (it.isNullOrBlank()) {
                    validMail.set(false)
                } else {
                    validMail.set(true)
                }
            }.launchIn(viewModelScope)
        inputPassword
            .toFlow()
            .onEach {
                if (it.isNullOrBlank()) {
                    validPassword.set(false)
                } else {
                    validPassword.set(true)
                }
            }.launchIn(viewModelScope)
    }

    fun launchForgottenPassword() {
        launchForgottenPassword.postValue(Unit)
    }

    fun visiblePassword(visible: Boolean) {
        passwordVisible.set(visible)
    }

    /**
     * Wraps text in an underline tag before parsing, so "Help" renders underlined. Any markup
     * inside text is parsed as HTML too.
     */
    fun getAnchorText(text: String): Spanned {
        return HtmlCompat.fromHtml(
            "<u>$text</u>",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    fun onClickLogin(context: Context) {
        // A null field ends the call with no side effects. Blank text is not rejected here.
        val userId = inputMail.get() ?: return
        val password = inputPassword.get() ?: return
        
        // Start login process
        isLoading.set(true)
        // Trace an event Login
        val loginMail = LoginMail()
        MellaTroApplication.getInstance().analytics.sendLog(loginMail, false)
        // Must come before save so popCredentials can put the prior account back if this attempt
        // fails.
        keepPreviousAuth()
        commLogic.clearAll()
        authRepository.save(userId, password)
        cookieManager.removeSessionKey()

        featureToggle.clear()
        // Every later step depends on this request: each emitted entity fills the cache, user name
        // and system properties, then triggers FCM and the login event.
        selfRepository.get()
            .onEach { entity ->
                FoundationDataLogic.getInstance().setDataToCache(entity)
                // Throws if the returned user name is null.
                authRepository.updateUserName(entity.self.userName!!)
                SystemProperties.clearAll(FacebookSdk.getApplicationContext())
                SystemProperties.setup(
                    FacebookSdk.getApplicationContext(),
                    entity.systemProperties
                )
                // The UUID serves as the device id in the FCM token request.
                val uuid = UUIDLogic.getInstance().get(context)
                postFcmToken(uuid)
                login.postValue(Unit)
            }
            .catching(errorState) {
                authRepository.clear()
                popCredentials()
                isLoading.set(false)
                when (val httpErrorType = it.httpErrorType) {
                    is HttpErrorType.ErrorStatusCode -> {
                        if (!httpErrorType.isUnauthorized()) {
                            return@catching false
                        }

                        isLoading.set(false)
                        val errorMsg = ApiErrorHandler.extractErrorMessage(httpErrorType.map)
                        val errorTitle = ApiErrorHandler.extractErrorTitle(httpErrorType.map)
                        throw HttpErrorTypeException(
                            HttpErrorType.BusinessLogicError(
                                httpErrorType.throwable,
                                errorMsg,
                                errorTitle
                            )
                        )
                    }
                    else -> false
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * The credentials stored before the current attempt. keepPreviousAuth sets them and
     * popCredentials reads them.
     */
    private var oldUserId: String? = null
    private var oldPassword: String? = null
    private fun keepPreviousAuth() {
        oldUserId = authRepository.username
        oldPassword = authRepository.password
    }

    /**
     * Saves the old account back only when both values exist. After a first-ever failed login, the
     * repository therefore stays cleared.
     */
    private fun popCredentials() {
        cookieManager.removeSessionKey()
        if (oldUserId != null && oldPassword != null) {
            authRepository.save(oldUserId!!, oldPassword!!)
        }
    }

    fun postFcmToken(deviceId: String) {
        // Runs on the single-thread fcmDispatcher, not viewModelScope. The token request flow is
        // launched as a child of this coroutine.
        launch {
            // await suspends until the Firebase task finishes. A failed task ends this launch.
            val fcmToken = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                return@launch
            }
            deviceRepository
                .postFcmToken(FcmTokenRequestDto(deviceId, fcmToken))
                .catching(errorState)
                .launchIn(this)
        }
    }

    /**
     * Backs coroutineContext, so every coroutine launched through this scope shares one background
     * thread.
     */
    private val fcmDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

    override val coroutineContext: CoroutineContext
        get() = fcmDispatcher
}
