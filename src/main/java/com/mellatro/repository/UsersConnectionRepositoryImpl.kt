/*
 * Runs each user-connection action (mute, follow, unfollow, listing followed users) as a Flow.
 * Each method passes caller.call a block that looks up UsersConnectionHttpClient through the
 * locator and invokes one endpoint. The Flow that caller.call returns is passed back unchanged.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.repository.http.UsersConnectionHttpClient
import kotlinx.coroutines.flow.Flow

/**
 * ユーザーとの接続（ミュート、フォロー、フォロー解除、フォローユーザー一覧取得）
 */
class UsersConnectionRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : UsersConnectionRepository {

    /**
     * ミュートする
     */
    override fun mute(userId: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(UsersConnectionHttpClient::class.java).mute(userId)
        }
    }

    /**
     * フォローする
     */
    override fun follow(userId: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(UsersConnectionHttpClient::class.java).follow(userId)
        }
    }

    /**
     * フォロー解除する
     */
    override fun unfollow(userId: Int): Flow<Unit> {
        return caller.call {
            locator.lookup(UsersConnectionHttpClient::class.java).unfollow(userId)
        }
    }

    /**
     * フォローユーザー一覧を取得する
     */
    override fun fetchFollowings(limit: Int): Flow<List<UserEntity>> {
        return caller.call {
            // The limit is passed as a string value in a map under the key "limit", so a limit of
            // 20 becomes {"limit": "20"}.
            locator.lookup(UsersConnectionHttpClient::class.java).fetchFollowings(
                mapOf("limit" to limit.toString())
            )
        }
    }

}
