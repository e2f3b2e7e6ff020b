/*
 * Sends PUT requests under /self/settings, putting each id into its path placeholder. Muting takes
 * a numeric user id and returns a MutedUserEntity. The theme follow and news-feed category calls
 * share ThemeFollowRequestDto and a String themeId, and differ only in the path segment.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.self.ThemeFollowRequestDto
import com.mellatro.model.entity.common.MutedUserEntity
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface SelfSettingsHttpClient {

    /**
     * 指定ユーザーミュート
     */
    @PUT("/self/settings/mute/{userId}")
    suspend fun putMuteUser(@Path("userId") targetUserId: Int): MutedUserEntity

    /**
     * Follow Or UnFollow
     */
    @PUT("/self/settings/themes/{themeId}")
    suspend fun followThemes(@Path("themeId") themeId: String,
                             @Body dto: ThemeFollowRequestDto)

    /**
     * CustomizeCategoriesOfNewsFeed
     * @param themeId 「ポピュラー」、「ビジネス」に対する切り替えを行うためのID
     */
    @PUT("/self/settings/categories/{themeId}")
    suspend fun customizeCategoriesOfNewsFeed(@Path("themeId") themeId: String,
                                              @Body dto: ThemeFollowRequestDto)

}
