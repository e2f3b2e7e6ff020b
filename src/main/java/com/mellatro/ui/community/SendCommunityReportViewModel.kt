/*
 * Sends a community report comment inside viewModelScope and publishes the result as LiveData. The
 * result is Success once post returns, or Failure carrying the HttpErrorType taken from an
 * HttpErrorTypeException.
 */
package com.mellatro.ui.community

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm2.CommunityReportComm2
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException

import kotlinx.coroutines.launch

class SendCommunityReportViewModel(private val httpClient: CommunityReportComm2) : ViewModel() {
    val sendCommunityReportActivityData = MutableLiveData<Result>()

    fun send(comment: String) {
        // Each call launches its own coroutine, so two quick sends post two results.
        viewModelScope.launch {
            try {
                httpClient.post(comment)
                sendCommunityReportActivityData.postValue(Result.Success)
            } catch (e: HttpErrorTypeException) {
                sendCommunityReportActivityData.postValue(Result.Failure(e.httpErrorType))
            }
        }
    }

    sealed class Result {
        object Success: Result()
        data class Failure(val errorType: HttpErrorType): Result()
    }
}
