package com.mellatro.view.activity.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.repository.DeviceRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The view model of the social sign-in screens: the error state they show and the device they
 * register.
 */
class SocialViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val deviceRepository: DeviceRepository
) : ViewModel() {

    /**
     * Registers this device's FCM token with the server once Firebase hands it out.
     */
    fun postFcmToken(deviceId: String) {
        viewModelScope.launch {
            flow {
                val token = FirebaseMessaging.getInstance().token.await()
                emitAll(deviceRepository.postFcmToken(FcmTokenRequestDto(deviceId, token)))
            }
                .catching(errorState)
                .launchIn(this)
        }
    }
}
