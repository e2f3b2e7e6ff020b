package com.mellatro.comm2.self.repository

import com.mellatro.comm.dto.news.picks.UserSettings

/**
 * 環境設定を更新する
 */
interface SelfSettingsRepository {
    /**
     * 環境設定を更新する
     *
     * @param settings 設定
     */
    suspend fun put(settings: UserSettings)
}
