/*
 * Fetches an auth URL from the repository and publishes either the result or the failure through
 * two LiveData fields. All collection runs in a private background scope. A SupervisorJob keeps
 * one failing flow from cancelling its siblings, and onCleared cancels the whole scope.
 */
package com.mellatro.view.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.common.Logger
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.model.entity.auth.AuthUrlEntity
import com.mellatro.repository.EnterpriseBizDRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Dアカウント連携関連 ViewModel
 */
class DAccountViewModel(private val enterpriseBizDRepository: EnterpriseBizDRepository) : ViewModel() {
    private val job = SupervisorJob()
    /**
     * Work runs on Dispatchers.Default, which is why results are delivered with postValue rather
     * than setValue.
     */
    private val scope = CoroutineScope(Dispatchers.Default + job)

    /**
     * Both fields start at null, so observers receive null before any real result.
     */
    val authUrlCompleted = MutableLiveData<AuthUrlEntity?>(null)
    val onError = MutableLiveData<Throwable?>(null)

    fun getAuthUrl() {
        enterpriseBizDRepository.authUrl()
            .onEach {
                authUrlCompleted.postValue(it)
            }
            .catch { error ->
                if (error is HttpErrorTypeException) {
                    val errorType = error.httpErrorType
                    when {
                        // Error types other than status codes skip the detection log but are still
                        // posted below.
                        errorType !is HttpErrorType.ErrorStatusCode -> Unit
                        errorType.isNotFound() ||
                        errorType.isUnauthorized() -> {
                            // Not-found and unauthorized responses also send a detection log as a
                            // separate collection in the same scope; a failure there is only
                            // logged.
                            enterpriseBizDRepository.sendLogForDetect(mutableMapOf("message" to "failed to get/bizd/authURL"))
                                .onEach {
                                    Logger.d("/bizd/sendErrorLog succeed")
                                }.catch { throwable ->
                                    Logger.e(throwable, "/bizd/sendErrorLog failed")
                                }.launchIn(scope)
                        }
                    }
                }
                // Every caught error, of any type, reaches observers here.
                onError.postValue(error)
            }.launchIn(scope)
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

}
