/*
 * Declares a suspending keyword follow by id that receives the repository performing it and
 * returns a QueryDto.
 */
package com.mellatro.comm2.keywordFollow.repository

import android.content.Context

import com.mellatro.comm.dto.QueryDto

/**
 * キーワードフォロー
 */
interface KeywordFollowRepository {
    suspend fun follow(keyword :Int, context: Context, keywordsFollowRepository: KeywordsFollowRepository) : QueryDto
}
