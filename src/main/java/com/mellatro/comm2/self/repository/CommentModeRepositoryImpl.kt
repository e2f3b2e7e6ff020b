/*
 * Sets the comment mode on the settings object held by SelfLogic and saves it through the given
 * repository. Only when the save succeeds does it copy those settings into the cached foundation
 * data.
 */
package com.mellatro.comm2.self.repository

import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.comm.dto.news.picks.UserSettings
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic

class CommentModeRepositoryImpl : CommentModeRepository {
    override suspend fun update(mode: CommentMode, selfSettingsRepository: SelfSettingsRepository) {
        val userSettingsModel = SelfLogic.getInstance().settings.also { settings ->
            settings.commentMode = mode
        }
        runCatching {
            selfSettingsRepository.put(userSettingsModel)
        }.getOrThrow().also {
            // This is skipped when no foundation data is cached, and nothing is written then.
            FoundationDataLogic.getInstance().loadDataFromCache()?.also { foundation ->
                foundation.settings = UserSettings.convertToEntity(userSettingsModel)
                FoundationDataLogic.getInstance().setDataToCache(foundation)
            }
        }
    }
}
