/*
 * Contract for deleting the pick on a news item by its ID.
 */
package com.mellatro.comm2.pick

import com.fasterxml.jackson.core.JsonProcessingException

interface NewsPickDeleteRepository {
    @Throws(JsonProcessingException::class)
    suspend fun delete(news: Int)
}
