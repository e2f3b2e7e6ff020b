/*
 * Mutes a user through the settings repository and publishes the returned muted-user entity as
 * LiveData, and forwards log events to analytics. muteUser builds a flow that posts each emission
 * to result, routes failures into errorState, and runs in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared.
 */
package com.mellatro.ui.controllers.bottomsheet.mypicks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.entity.common.MutedUserEntity
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject

class MyPicksBottomSheetViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val selfSettingsRepository: SelfSettingsRepository,
    private val analytics: Analytics
) : ViewModel() {
    /**
     * Starts as null, so an observer attached before any mute completes receives null and must
     * handle it.
     */
    private val _result = MutableLiveData<MutedUserEntity>(null)
    val result: LiveData<MutedUserEntity> = _result

    fun muteUser(targetUserId: Int) {
        selfSettingsRepository
            .putMuteUser(targetUserId)
            .onEach {
                // postValue hands the value to the main thread; several posts in quick succession
                // may collapse so observers see only the last one.
                _result.postValue(it)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun sendLog(event: LogsCommonEvent) {
        analytics.sendLog(event)
    }
}
