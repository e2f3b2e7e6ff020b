/*
 * Declares fetching a single picked live movie by its numeric id.
 */
package com.mellatro.repository

import com.mellatro.model.entity.video.PickedLiveMovieEntity
import kotlinx.coroutines.flow.Flow

interface LiveMoviesRepository {
    fun fetchLiveMovie(movieId: Int): Flow<PickedLiveMovieEntity>
}
