/*
 * Declares a suspending keyword unfollow by id that is given the repository carrying it out and
 * returns a QueryDto.
 */
package com.mellatro.comm2.keywordFollow.repository

import android.content.Context

import com.mellatro.comm.dto.QueryDto

/**
 * キーワードアンフォロー
 */
interface KeywordUnFollowRepository {
    suspend fun unFollow(keyword : Int ,context: Context, keywordsUnFollowRepository: KeywordsUnFollowRepository):QueryDto
}
