/*
 * Follows a keyword by passing its id to the KeywordsFollowRepository the caller supplies.
 */
package com.mellatro.comm2.keywordFollow.repository

import android.content.Context

import com.mellatro.comm.dto.QueryDto

class KeywordFollowRepositoryImpl : KeywordFollowRepository {

    override suspend fun follow(keyword :Int, context: Context, keywordsFollowRepository: KeywordsFollowRepository): QueryDto {
        // The QueryDto from post is returned as is, and any exception from post reaches the
        // caller.
        return keywordsFollowRepository.post(keyword)
    }
}
