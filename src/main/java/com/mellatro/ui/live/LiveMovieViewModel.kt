/*
 * Fetches one news item by news and user id in the view model's coroutine scope and publishes it
 * through LiveData.
 */
package com.mellatro.ui.live

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.news.repository.NewsRepository
import com.mellatro.model.PickedNewsModel
import kotlinx.coroutines.launch

class LiveMovieViewModel(
    private val newsRepository: NewsRepository
) : ViewModel() {

    var onGetNews: MutableLiveData<PickedNewsModel> = MutableLiveData()
        private set

    fun getNews(newsId: Int, userId: Int): Unit {
        viewModelScope.launch {
            // Any failure is caught and nothing is posted, so observers keep their previous value.
            runCatching { newsRepository.get(newsId, userId) }
                .onSuccess {
                    onGetNews.postValue(it)
                }
        }
    }
}
