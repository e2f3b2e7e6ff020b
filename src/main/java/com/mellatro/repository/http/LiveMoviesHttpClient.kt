/*
 * Fetches one live movie by the numeric id placed in the path.
 */
package com.mellatro.repository.http

import com.mellatro.model.entity.video.PickedLiveMovieEntity
import retrofit2.http.GET
import retrofit2.http.Path

interface LiveMoviesHttpClient {
    /**
     * ライブ動画の取得
     */
    @GET("/live-movies/{movieId}")
    suspend fun fetchLiveMovie(
        @Path("movieId") movieId: Int
    ): PickedLiveMovieEntity
}
