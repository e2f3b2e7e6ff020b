/*
 * Posts a device registration request for the ad settings screen.
 */
package com.mellatro.view.activity.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.self.DevicesRequestDto
import com.mellatro.repository.DeviceRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn

class AdSettingsViewModel @Inject constructor(
    private val errorState: ApiErrorState,
    private val deviceRepository: DeviceRepository
) : ViewModel() {

    /**
     * Each call starts a separate collection of the repository flow in viewModelScope, which is
     * cancelled when the ViewModel is cleared; errors pass through catching with the shared
     * errorState.
     */
    fun registerDevice(dto: DevicesRequestDto) {
        deviceRepository.postDevices(dto)
            .catching(errorState)
            .launchIn(viewModelScope)
    }
}
