/*
 * Declares the suspending post that follows a keyword by id and returns a QueryDto.
 */
package com.mellatro.comm2.keywordFollow.repository

import com.mellatro.comm.dto.QueryDto

/**
 * キーワードフォロー
 */
interface KeywordsFollowRepository {
    suspend fun post( keyword : Int ): QueryDto
}
