/*
 * Loads one live movie by id. The block given to caller.call looks up LiveMoviesHttpClient from
 * the locator and requests that id, and caller.call turns the result into the returned Flow.
 */
package com.mellatro.repository

import com.mellatro.common.infrastructures.http.HttpClientCaller
import com.mellatro.common.infrastructures.http.HttpClientLocator
import com.mellatro.model.entity.video.PickedLiveMovieEntity
import com.mellatro.repository.http.LiveMoviesHttpClient
import kotlinx.coroutines.flow.Flow

class LiveMoviesRepositoryImpl(
    private val caller: HttpClientCaller,
    private val locator: HttpClientLocator
) : LiveMoviesRepository {
    override fun fetchLiveMovie(movieId: Int): Flow<PickedLiveMovieEntity> {
        // The lookup runs inside the block, so this class keeps no client instance of its own.
        return caller.call {
            locator.lookup(
                LiveMoviesHttpClient::class.java
            ).fetchLiveMovie(movieId)
        }
    }
}
