/*
 * Unfollows a keyword by passing its id to the KeywordsUnFollowRepository the caller supplies.
 */
package com.mellatro.comm2.keywordFollow.repository

import android.content.Context

import com.mellatro.comm.dto.QueryDto

class KeywordUnFollowRepositoryImpl : KeywordUnFollowRepository {

    override suspend fun unFollow(keyword :Int, context: Context, keywordsUnFollowRepository: KeywordsUnFollowRepository): QueryDto {
        // Calls del rather than post; its QueryDto is returned as is, and any exception reaches
        // the caller.
        return keywordsUnFollowRepository.del(keyword)
    }
}
