/*
 * Contract for storing a mute of the given user ID and returning a UserModel.
 */
package com.mellatro.comm2.self.repository

import com.mellatro.model.UserModel

interface SelfSettingsMuteRepository {
    suspend fun put(user: Int): UserModel
}
