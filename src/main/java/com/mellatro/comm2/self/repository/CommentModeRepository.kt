/*
 * Contract for saving a new comment mode through a supplied settings repository.
 */
package com.mellatro.comm2.self.repository

import com.mellatro.comm.dto.news.picks.CommentMode

interface CommentModeRepository {
    suspend fun update(mode: CommentMode, selfSettingsRepository: SelfSettingsRepository)
}
