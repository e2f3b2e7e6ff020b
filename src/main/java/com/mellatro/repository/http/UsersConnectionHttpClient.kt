/*
 * Follows, unfollows and mutes another user by numeric id, each returning nothing. It also lists
 * followings as UserEntity items, using query entries from the map.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.common.UserEntity
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * mute targets the same PUT path as SelfSettingsHttpClient.putMuteUser but drops the body that
 * call returns. unfollow uses POST.
 */
interface UsersConnectionHttpClient {

    /**
     * 指定ユーザーフォロー
     *
     * @param userId フォローするユーザーId
     */
    @POST("/users/{userId}/follow")
    suspend fun follow(@Path("userId") userId: Int)

    /**
     * 指定ユーザーフォロー解除
     *
     * @param userId フォロー解除するユーザーId
     */
    @POST("/users/{userId}/unfollow")
    suspend fun unfollow(@Path("userId") userId: Int)

    /**
     * 指定ユーザーミュート
     *
     * @param userId ミュートするユーザーId
     */
    @PUT("/self/settings/mute/{userId}")
    suspend fun mute(@Path("userId") userId: Int)

    /**
     * フォロー一覧取得
     */
    @GET("/self/followings")
    suspend fun fetchFollowings(@QueryMap map: QueryMapType?): List<UserEntity>
}
