/*
 * Declares suspend operations that fetch a picked news item, with or without a user id, or delete
 * one, each returning PickedNewsModel.
 */
package com.mellatro.comm2.news.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.model.PickedNewsModel

interface NewsRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(news: Int, user: Int): PickedNewsModel

    @Throws(JsonProcessingException::class)
    suspend fun get(news: Int): PickedNewsModel

    @Throws(JsonProcessingException::class)
    suspend fun delete(news: Int): PickedNewsModel
}
