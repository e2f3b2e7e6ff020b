/*
 * Reads and writes the profile through UserRepository. Each call builds a flow, passes it through
 * catching with errorState, and launches it in viewModelScope, so it stops when the ViewModel is
 * cleared. Loaded profiles are not stored here; they are sent on CoroutineBus for other code to
 * receive.
 */
package com.mellatro.view.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.valueobject.type.PrivacySettingProfileLoadCompleteEvent
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class PrivacySettingsViewModel @Inject constructor(
        val errorState: ApiErrorState,
        private val userRepository: UserRepository
) : ViewModel() {

    fun loadProfile() {
        userRepository.fetchProfile()
                .onEach {
                    CoroutineBus.send(PrivacySettingProfileLoadCompleteEvent(it))
                }
                .catching(errorState)
                .launchIn(viewModelScope)
    }

    fun saveProfile(profileDto: ProfileDto) {
        // The result is discarded; collecting still runs the request.
        userRepository.putProfile(profileDto)
                .onEach {}
                .catching(errorState)
                .launchIn(viewModelScope)
    }
}
