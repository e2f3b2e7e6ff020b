/*
 * Contract for muting a user by ID through a supplied repository and returning the resulting
 * UserModel.
 */
package com.mellatro.comm2.self.repository

import android.content.Context
import com.mellatro.model.UserModel
import com.mellatro.util.message.Mute

interface MuteRepository {
    suspend fun mute(user: Int, context: Context, mute: Mute, selfSettingsMuteRepository: SelfSettingsMuteRepository): UserModel
}
