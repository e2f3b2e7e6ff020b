package com.mellatro.view.dialog

import androidx.lifecycle.ViewModel
import com.google.firebase.messaging.FirebaseMessaging
import com.mellatro.model.dto.self.FcmTokenRequestDto
import com.mellatro.repository.DeviceRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class FirstLoginDialogViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val deviceRepository: DeviceRepository,
) : ViewModel(),
    CoroutineScope {

    /**
     * Each read builds a new single-thread executor and dispatcher. This scope is separate from
     * viewModelScope.
     */
    override val coroutineContext: CoroutineContext
        get() = Executors
            .newSingleThreadExecutor()
            .asCoroutineDispatcher()

    fun postFcmToken(deviceId: String) {
        launch {
            // await suspends until the token task finishes. A failed task throws here, before any
            // request is built.
            val token = FirebaseMessaging.getInstance().token.await()
            val dto = FcmTokenRequestDto(
                deviceId, token
            )
            deviceRepository
                .postFcmToken(dto)
                .catching(errorState)
                .launchIn(this)
        }
    }
}
