/*
 * Loads feed pages from the repository and sends them to one of three LiveData fields: a first
 * page (null cursor) goes to firstSectionsData, later pages go to anotherSectionsData, and any
 * failure goes to oneFeedMyNewsFetchError.
 */
package com.mellatro.ui.menu

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.repository.api.FeedsHomeRepository
import kotlinx.coroutines.launch

class OneFeedMyNewsViewModel(
    private val oneFeedMyNewsRepository: FeedsHomeRepository,
) : ViewModel() {

    private var oneFeedMyNewsResponseModel: FeedResponseModel? = null
    var firstSectionsData: MutableLiveData<FeedResponseModel> = MutableLiveData()
    var anotherSectionsData: MutableLiveData<FeedResponseModel> = MutableLiveData()
    /**
     * Carries Unit only as a signal, and the exception itself is only logged.
     */
    var oneFeedMyNewsFetchError: MutableLiveData<Unit> = MutableLiveData()

    fun fetchMyNews(cursor: String? = null) {
        viewModelScope.launch {
            // runCatching turns any exception from the repository call into the onFailure branch.
            runCatching {
                oneFeedMyNewsResponseModel = oneFeedMyNewsRepository.get(cursor)
            }.fold(
                onSuccess = {
                    if (cursor == null) {
                        // postValue hands the value to the main thread, and if several posts come
                        // before delivery, observers see only the last.
                        firstSectionsData.postValue(oneFeedMyNewsResponseModel)
                    } else {
                        anotherSectionsData.postValue(oneFeedMyNewsResponseModel)
                    }
                },
                onFailure = {
                    Log.d("javalog", "error" + it)
                    oneFeedMyNewsFetchError.postValue(Unit)
                }
            )
        }
    }
}
