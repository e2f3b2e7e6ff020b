/*
 * Serves the current user's own data by running each SelfHttpClient request through caller.call,
 * which gives back the Flow. get, post and put use the client from locatorV2, while getMyList uses
 * the one from locator, so swapping those constructor arguments changes which client serves each
 * call. The client is looked up inside every call block rather than kept in a field.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.self.MyListEntity
import com.mellatro.repository.http.SelfHttpClient
import kotlinx.coroutines.flow.Flow

class SelfRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator,
    private val locatorV2: HttpClientLocator,
) : SelfRepository {

    override fun get(): Flow<SelfEntity> = caller.call {
        locatorV2.lookup(SelfHttpClient::class.java)
            .getSelf()
    }

    override fun post(userEntity: UserEntity) = caller.call {
        locatorV2.lookup(SelfHttpClient::class.java)
            .postSelf(userEntity)
    }

    override fun put(userEntity: UserEntity) = caller.call {
        locatorV2.lookup(SelfHttpClient::class.java)
            .putSelf(userEntity)
    }

    /**
     * Worked example of the query map: limit 20 with fromUser 42 gives limit=20, from=42, while
     * fromUser null, 0 or -3 sends only limit=20.
     */
    override fun getMyList(fromUser: Int?, limit: Int): Flow<MyListEntity> =
        caller.call {
            locator.lookup(SelfHttpClient::class.java)
                .fetchMyList(
                    linkedMapOf<String, String>().apply {
                        put("limit", limit.toString())
                        // "from" is only sent for a positive user id
                        fromUser?.takeIf { it > 0 }?.let {
                            put("from", it.toString())
                        }
                    }
                )
        }
}
