/*
 * Deletes a community comment through the injected client inside viewModelScope, so the request is
 * cancelled along with the view model, and reports the outcome to observers of the LiveData.
 */
package com.mellatro.ui.summary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.CommunityCommentComm2
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import kotlinx.coroutines.launch

class NewsSummaryViewModel(
    private val httpClient: CommunityCommentComm2
) : ViewModel() {

    val newsSummaryViewModelActivityData: MutableLiveData<Result> = MutableLiveData()

    fun deleteCommunityComment(userId: Int) {
        viewModelScope.launch {
            try {
                httpClient.delete(userId)
                newsSummaryViewModelActivityData.postValue(Result.Success)
            } catch (e: HttpErrorTypeException) {
                // An HttpErrorTypeException becomes a Failure carrying its HttpErrorType, so
                // observers can react to the specific kind of HTTP error.
                newsSummaryViewModelActivityData.postValue(Result.Failure(e.httpErrorType))
            }
        }
    }

    sealed class Result {

        object Success : Result()

        data class Failure(val errorType: HttpErrorType) : Result()

    }
}
