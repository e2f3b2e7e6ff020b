/*
 * Maps the /self path to GET, POST and PUT for the user record, where POST and PUT send the same
 * UserEntity shape. A separate GET /self/mylist call turns the params map into query entries and
 * returns a MyListEntity.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.self.MyListEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap

internal interface SelfHttpClient {

    @GET("/self/mylist")
    suspend fun fetchMyList(@QueryMap params: QueryMapType): MyListEntity

    @GET("/self")
    suspend fun getSelf(): SelfEntity

    @POST("/self")
    suspend fun postSelf(@Body user: UserEntity)

    @PUT("/self")
    suspend fun putSelf(@Body user: UserEntity)

}
