package com.mellatro.comm2.self.repository

import com.fasterxml.jackson.core.JsonProcessingException

/**
 * テーマをフォローする
 */
interface ThemeFollowRepository {
    /**
     * テーマをフォローする
     *
     * @param following フォローするか
     */
    @Throws(JsonProcessingException::class)
    suspend fun put(following: Boolean)
}
