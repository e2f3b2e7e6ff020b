/*
 * Carries out the self-settings calls by looking up SelfSettingsHttpClient from one locator and
 * running each request through caller.call, which supplies the Flow that is returned. Every method
 * passes its arguments to the client unchanged, so themeId and dto arrive exactly as given.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.dto.self.ThemeFollowRequestDto
import com.mellatro.model.entity.common.MutedUserEntity
import com.mellatro.repository.http.SelfSettingsHttpClient
import kotlinx.coroutines.flow.Flow

class SelfSettingsRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
) : SelfSettingsRepository {

    /**
     * The return type is not written here but inferred from caller.call, so that call's result
     * must keep matching the interface's Flow<Unit?>.
     */
    override fun followThemes(themeId: String, dto: ThemeFollowRequestDto) =
        caller.call {
            locator.lookup(SelfSettingsHttpClient::class.java)
                .followThemes(themeId, dto)
        }

    override fun putMuteUser(targetUserId: Int): Flow<MutedUserEntity> =
        caller.call {
            locator.lookup(SelfSettingsHttpClient::class.java)
                .putMuteUser(targetUserId)
        }

    override fun customizeCategoriesOfNewsFeed(themeId: String, dto: ThemeFollowRequestDto) =
        caller.call {
            locator.lookup(SelfSettingsHttpClient::class.java)
                .customizeCategoriesOfNewsFeed(themeId, dto)
        }
}
