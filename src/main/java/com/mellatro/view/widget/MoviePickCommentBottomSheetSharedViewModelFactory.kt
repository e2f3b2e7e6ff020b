/*
 * Hands the two repositories to the shared comment bottom-sheet view model; create ignores
 * modelClass and always returns that view model, cast unchecked to T.
 */
package com.mellatro.view.widget

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.movieSeries.repository.MovieSeriesRepository
import com.mellatro.comm2.news.repository.NewsRepository

class MoviePickCommentBottomSheetSharedViewModelFactory(
    private val newsRepository: NewsRepository,
    private val movieSeriesRepository: MovieSeriesRepository
): ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MoviePickCommentBottomSheetSharedViewModel(newsRepository, movieSeriesRepository) as T
    }
}
