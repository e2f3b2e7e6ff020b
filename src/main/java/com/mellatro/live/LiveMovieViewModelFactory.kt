/*
 * Returns a LiveMovieViewModel backed by a new NewsRepositoryImpl for whatever class is requested;
 * the cast throws if modelClass cannot hold a LiveMovieViewModel.
 */
package com.mellatro.live

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.ui.live.LiveMovieViewModel

class LiveMovieViewModelFactory : ViewModelProvider.NewInstanceFactory() {

    override fun <VM : ViewModel> create(modelClass: Class<VM>) = requireNotNull(modelClass.cast(LiveMovieViewModel(
            newsRepository = NewsRepositoryImpl()
    )))
}
