/*
 * Declares loading self data and the my list, registering a user and updating user info, each as a
 * Flow.
 */
package com.mellatro.repository

import com.mellatro.model.entity.common.SelfEntity
import com.mellatro.model.entity.common.UserEntity
import com.mellatro.model.entity.self.MyListEntity
import kotlinx.coroutines.flow.Flow

interface SelfRepository {

    /**
     * セルフデータを取得する
     */
    fun get(): Flow<SelfEntity>

    /**
     * マイリストを取得する
     */
    fun getMyList(fromUser: Int? = null, limit: Int = DEFAULT_LIMIT): Flow<MyListEntity>

    /**
     * ユーザー登録をする
     */
    fun post(userEntity: UserEntity): Flow<Unit>

    /**
     * ユーザー情報を更新する
     */
    fun put(userEntity: UserEntity): Flow<Unit>

    companion object {
        private const val DEFAULT_LIMIT = 20
    }
}
