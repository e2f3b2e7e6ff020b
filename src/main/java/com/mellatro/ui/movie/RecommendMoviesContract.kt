/*
 * Defines the screen's View, for list updates and navigation to a live movie, and a Presenter with
 * entry points for row clicks and for loading the next page.
 */
package com.mellatro.ui.movie

import com.mellatro.model.ArchivedLiveMovieModel
import com.mellatro.model.PickedLiveMovieModel

interface RecommendMoviesContract {

    interface View {
        fun goLiveMovieActivity(pickedLiveMovieModel: PickedLiveMovieModel)
        fun removeFooter()
        fun addAll(movies: List<ArchivedLiveMovieModel>)
        fun addFooter()
        fun notifyDataSetChanged()
    }

    interface Presenter {
        fun clickRow(archivedLiveMovieModel: ArchivedLiveMovieModel)
        fun loadNextArchivedMovies()
    }
}
