/*
 * Contract for fetching one live movie's data by its id.
 */
package com.mellatro.comm2.live.repository

import com.fasterxml.jackson.core.JsonProcessingException
import com.mellatro.model.PickedModel

interface LiveMoviesRepository {
    @Throws(JsonProcessingException::class)
    suspend fun get(movieId: Int): PickedModel
}
