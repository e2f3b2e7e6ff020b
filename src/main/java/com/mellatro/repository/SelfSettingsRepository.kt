/*
 * Declares the self-settings calls for following a theme, muting a user and customizing news feed
 * categories, each returning a Flow; the Unit? results carry no data.
 */
package com.mellatro.repository

import com.mellatro.model.dto.self.ThemeFollowRequestDto
import com.mellatro.model.entity.common.MutedUserEntity
import kotlinx.coroutines.flow.Flow

interface SelfSettingsRepository {

    // テーマをフォローする
    fun followThemes(themeId: String, dto: ThemeFollowRequestDto): Flow<Unit?>

    // ミュートユーザを設定する
    fun putMuteUser(targetUserId: Int): Flow<MutedUserEntity>

    // ノーフィードカテゴリをポストする
    fun customizeCategoriesOfNewsFeed(themeId: String, dto: ThemeFollowRequestDto): Flow<Unit?>

}
