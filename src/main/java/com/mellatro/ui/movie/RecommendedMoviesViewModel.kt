/*
 * Presents archived live movies as a paged list and opens the movie a row points to. Each page
 * request passes lastMovieId as a cursor with a page size of 10. The view is then told to drop its
 * footer, append the rows, add a footer back only when more pages exist, and refresh.
 */
package com.mellatro.ui.movie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm2.ArchivedLiveMoviesComm2
import com.mellatro.comm2.LiveMovieComm2
import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.PickedLiveMovieModel

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class RecommendedMoviesViewModel(
    private val view: RecommendMoviesContract.View,
    private val liveMovieComm: LiveMovieComm2,
    private val archivedLiveMoviesComm2: ArchivedLiveMoviesComm2
) : ViewModel(), RecommendMoviesContract.Presenter {
    var lastMovieId: Int? = null
    var nowLoading = false

    override fun clickRow(archivedLiveMovieModel: ArchivedLiveMovieModel) {
        // Failures are silently ignored
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> }) {
            val model = LiveMovieComm2(archivedLiveMovieModel.liveMovieId).get()
            // Only a PickedLiveMovieModel result opens the movie screen; any other result does
            // nothing.
            if (model is PickedLiveMovieModel) {
                view.goLiveMovieActivity(model)
            }
        }
    }

    override fun loadNextArchivedMovies() {
        if (nowLoading) return
        // Failures are silently ignored
        viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable -> }) {
            val model = archivedLiveMoviesComm2.get(lastMovieId, 10)
            view.removeFooter()
            nowLoading = false
            // An empty page leaves the cursor unchanged. A page whose last movie has liveMovieId
            // 42 makes the next call pass 42.
            lastMovieId = model.movies.lastOrNull()?.liveMovieId ?: lastMovieId
            view.addAll(model.movies)
            if (model.hasNext) {
                view.addFooter()
            }
            view.notifyDataSetChanged()
        }
    }

}
