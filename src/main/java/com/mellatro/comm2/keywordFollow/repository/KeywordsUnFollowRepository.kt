/*
 * Suspending call that sends a keyword id and returns a QueryDto.
 */
package com.mellatro.comm2.keywordFollow.repository

import com.mellatro.comm.dto.QueryDto

interface KeywordsUnFollowRepository {

    suspend fun del(keyword: Int): QueryDto

}
