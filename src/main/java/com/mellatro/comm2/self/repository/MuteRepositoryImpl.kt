/*
 * Mutes a user through the given repository. Once that returns, it broadcasts the returned
 * UserModel locally and logs an analytics event.
 */
package com.mellatro.comm2.self.repository

import android.content.Context
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.BroadcastMessage
import com.mellatro.model.UserModel
import com.mellatro.util.message.Mute
import java.io.Serializable

class MuteRepositoryImpl : MuteRepository {
    override suspend fun mute(user: Int, context: Context, mute: Mute, selfSettingsMuteRepository: SelfSettingsMuteRepository): UserModel =
        runCatching {
            selfSettingsMuteRepository.put(user)
        }.getOrThrow().apply {
            // Receivers read the model from the "user" extra.
            LocalBroadcastManager.getInstance(context).sendBroadcast(
                BroadcastMessage.MUTE.asIntent().putExtra("user", this as Serializable?)
            )
            MellaTroApplication.getInstance().analytics
                .sendLog(com.mellatro.tracking.action.impl.Mute(this.user, mute.name), false)
        }
}
