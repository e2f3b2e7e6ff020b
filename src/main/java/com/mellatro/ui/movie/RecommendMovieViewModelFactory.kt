/*
 * Builds RecommendedMoviesViewModel from the view and from two comm objects created with the same
 * liveMovieId, casting the result to the requested type without checking modelClass.
 */
package com.mellatro.ui.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.ArchivedLiveMoviesComm2
import com.mellatro.comm2.LiveMovieComm2

class RecommendMovieViewModelFactory(
        val view: RecommendMoviesContract.View,
        val liveMovieId: Int
    ) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = RecommendedMoviesViewModel(
            view,
            LiveMovieComm2(liveMovieId),
            ArchivedLiveMoviesComm2(liveMovieId)
    ) as T
}
