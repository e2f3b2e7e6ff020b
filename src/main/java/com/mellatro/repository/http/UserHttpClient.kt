/*
 * Calls the user and profile endpoints. Per-user activities, rank, activity history, picked news
 * and profile topics are keyed by a numeric userId. The profile and the registration profile are
 * read with GET and replaced with PUT. The two PUT calls that take no parameters send an empty
 * body and return nothing, so the caller learns the outcome only from success or a thrown
 * exception.
 */
package com.mellatro.repository.http

import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityEntity
import com.mellatro.model.entity.account.UserRankEntity
import com.mellatro.model.entity.common.PickedNewsEntity
import com.mellatro.model.entity.profile.ProfileEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.topic.ProfileTopicsEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface UserHttpClient {

    /**
     * 各ユーザのアクティビティ
     *
     * @param userId ユーザID
     */
    @GET("/users/{userId}/activities")
    suspend fun fetchActivities(@Path("userId") userId: Int): ActivityEntity
    /**
     * 各ユーザの最新profile
     */
    @GET("/profile")
    suspend fun fetchProfile(): ProfileEntity

    /**
     * 各ユーザの登録profile
     */
    @GET("/register/profile")
    suspend fun fetchRegisterProfile(): RegisterProfileEntity

    /**
     * 登録profileの編集・投稿
     *
     * @param params 職業・会社名・勤務先・役職・学生・所在地
     */
    @PUT("/register/profile")
    suspend fun putRegisterProfile(@Body params: RegisterProfileEntity): RegisterProfileEntity

    /**
     * 編集・投稿
     *
     * @param params プロフィール全て
     *
     */
    @PUT("/profile")
    suspend fun putProfile(@Body params: ProfileDto): ProfileEntity


    /**
     * メールアドレス確認のための認証メール送信
     */
    @PUT("/self/mail-address/confirmation")
    suspend fun putMailAddressConfirmation()

    /**
     * かんたん会員登録時のメールアドレス確認の中止
     */
    @PUT("/profile/simplified/cancel")
    suspend fun putSimplifiedProfileCancel()

    /**
     * ユーザーのピックニュース一覧取得
     *
     * @param userId ユーザーID
     * @param map 引数
     */
    @GET("/users/{user}/mellatro")
    suspend fun usersMellaTro(@Path("user") userId: Int, @QueryMap map: QueryMapType?)
            : List<PickedNewsEntity>

    /**
     * ユーザーランクの取得
     */
    @POST("/users/{userId}/activities/userrank")
    suspend fun postUserRank(@Path("userId") userId: Int): UserRankEntity

    /**
     * アクティビティ推移の取得
     */
    @GET("/users/{userId}/activities/historical")
    suspend fun fetchActivityChart(@Path("userId") userId: Int,
                                   @QueryMap map: QueryMapType?): ActivityChartEntity

    /**
     * TopicUsersPostsSection
     */
    @GET("/users/{user}/profile/topics")
    suspend fun profileTopics(@Path("user") userId: Int): ProfileTopicsEntity

}
