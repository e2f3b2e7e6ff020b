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

    private val dispatcher = Executors
        .newSingleThreadExecutor()
        .asCoroutineDispatcher()

    /**
     * One single-thread executor and dispatcher serve every read. This scope is separate from
     * viewModelScope, so a post started just before the dialog is dismissed still completes.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    fun postFcmToken(deviceId: String) {
        launch {
            // await suspends until the token task finishes. A failed task ends the launch here,
            // before any request is built.
            val token = try {
                FirebaseMessaging.getInstance().token.await()
            } catch (e: Exception) {
                return@launch
            }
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
