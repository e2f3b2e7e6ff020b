/*
 * Loads feed responses from two repositories inside viewModelScope and publishes them through
 * LiveData for observers. fetchMyNews sends the first page (no cursor) to firstSectionsData and
 * later pages to anotherSectionsData, and signals failures on oneFeedMyNewsFetchError. fetchTrend
 * posts to sectionsData and only logs failures. Both store the result in the shared
 * oneFeedMyNewsResponseModel field before posting it.
 */
package com.mellatro.renewal.discover.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.repository.api.FeedsHomeRepository
import kotlinx.coroutines.launch

class NonSendLogOneFeedContentsViewModel(
    private val discoverTrendRepository: FeedsHomeRepository,
    private val oneFeedMyNewsRepository: FeedsHomeRepository
) : ViewModel() {

    // region Live Data
    var firstSectionsData = MutableLiveData<FeedResponseModel>()
    var anotherSectionsData = MutableLiveData<FeedResponseModel>()
    var oneFeedMyNewsFetchError = MutableLiveData<Unit>()
    var sectionsData = MutableLiveData<FeedResponseModel>()

    /**
     * Holds the latest response from either fetch. Each onSuccess block posts this field rather
     * than the value runCatching returned.
     */
    private var oneFeedMyNewsResponseModel: FeedResponseModel? = null

    // endregion Live Data

    fun fetchMyNews(cursor: String? = null) {
        viewModelScope.launch {
            runCatching {
                oneFeedMyNewsResponseModel = oneFeedMyNewsRepository.get(cursor)
            }.onSuccess {
                // A null cursor marks the first page. For example, fetchMyNews() posts to
                // firstSectionsData, while any non-null cursor posts to anotherSectionsData.
                if (cursor == null) {
                    firstSectionsData.postValue(oneFeedMyNewsResponseModel)
                } else {
                    anotherSectionsData.postValue(oneFeedMyNewsResponseModel)
                }
            }.onFailure {
                Log.d("javalog", "error$it")
                // Unit carries no details, so observers only learn that a failure happened. The
                // exception itself is only logged.
                oneFeedMyNewsFetchError.postValue(Unit)
            }
        }
    }

    fun fetchTrend() {
        viewModelScope.launch {
            runCatching {
                oneFeedMyNewsResponseModel = discoverTrendRepository.get(null)
            }.onSuccess {
                sectionsData.postValue(oneFeedMyNewsResponseModel)
            }.onFailure {
                // Unlike fetchMyNews, a failure here posts nothing, so observers get no signal.
                Log.d("javalog", "error$it")
            }
        }
    }
}
