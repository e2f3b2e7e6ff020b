/*
 * Turns a finished Google sign-in task into a server auth code and, depending on the SocialAuth
 * action, sends it with the device id and a preliminary user id to the repository as a sign-up,
 * login or connect request. Each repository call returns a flow that is collected in
 * viewModelScope, and each emission is posted to the LiveData for that action. Any failure,
 * whether from the Google task or from a flow, goes to onError. Callers observe these LiveData
 * fields; the methods return nothing.
 */
package com.mellatro.view.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.mellatro.constants.SocialAuth
import com.mellatro.logic.UserLogic
import com.mellatro.model.SocialSignModel
import com.mellatro.model.dto.auth.GoogleSignInRequestDto
import com.mellatro.repository.GoogleSignInRepository

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GoogleSignInViewModel(
    private val googleSignInRepository: GoogleSignInRepository,
    val deviceId: String
) : ViewModel() {
    // Id of the current user while it is still temporary, otherwise 0.
    private fun getPreliminaryUserId(): Int {
        if (UserLogic.getInstance().isTemporary) {
            // If self or its user is null, this falls through and returns 0 even for a temporary
            // user.
            UserLogic.getInstance().self?.user?.let {
                return it
            }
        }
        return 0
    }

    /**
     * The fields are set with postValue, so results can arrive off the main thread.
     */
    val signInCompleted = MutableLiveData<SocialSignModel?>(null)
    val logInCompleted = MutableLiveData<SocialSignModel?>(null)
    val connectCompleted = MutableLiveData<SocialSignModel?>(null)
    val deleteCompleted = MutableLiveData(false)
    val onError = MutableLiveData<Throwable?>(null)

    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>, type: SocialAuth) {
        try {
            // A failed task rethrows here as ApiException, which is caught below.
            val account = completedTask.getResult(ApiException::class.java)
            // A null auth code sends no request and posts no error.
            account.serverAuthCode?.let { authCode ->
                when (type) {
                    SocialAuth.ToSignUp -> signIn(GoogleSignInRequestDto(authCode, deviceId, getPreliminaryUserId()))
                    SocialAuth.ToLogin -> login(GoogleSignInRequestDto(authCode, deviceId, getPreliminaryUserId()))
                    SocialAuth.ToConnect -> connect(GoogleSignInRequestDto(authCode, deviceId, getPreliminaryUserId()))
                    else -> {}
                }
            }
        } catch (e: ApiException) {
            // Only ApiException is caught; other exceptions reach the caller.
            onError.postValue(e)
        }
    }

    private fun signIn(googleSignInDto: GoogleSignInRequestDto) {
        googleSignInRepository.signUp(googleSignInDto).onEach {
            // The last argument is true only for sign-up; login and connect pass false.
            signInCompleted.postValue(SocialSignModel(it.userName, it.token, "", true))
        }.catch {
            onError.postValue(it)
        }.launchIn(viewModelScope)
    }

    private fun login(googleSignInDto: GoogleSignInRequestDto) {
        googleSignInRepository.login(googleSignInDto).onEach {
            logInCompleted.postValue(SocialSignModel(it.userName, it.token, "", false))
        }.catch {
            onError.postValue(it)
        }.launchIn(viewModelScope)
    }

    private fun connect(googleSignInDto: GoogleSignInRequestDto) {
        googleSignInRepository.connect(googleSignInDto).onEach {
            connectCompleted.postValue(SocialSignModel(it.userName, it.token, "", false))
        }.catch {
            onError.postValue(it)
        }.launchIn(viewModelScope)
    }

    fun delete() {
        googleSignInRepository.delete().onEach {
            // The emitted value is ignored, and nothing here resets the flag to false.
            deleteCompleted.postValue(true)
        }.catch {
            onError.postValue(it)
        }.launchIn(viewModelScope)
    }
}
