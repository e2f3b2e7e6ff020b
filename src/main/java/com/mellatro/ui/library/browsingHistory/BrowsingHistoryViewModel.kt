/*
 * Loads browsing history through the repository inside viewModelScope and posts the outcome to
 * LiveData. A call with no cursor posts to firstSectionsData, and a call with any cursor posts to
 * anotherSectionsData. Any failure posts Unit to fetchError instead.
 */
package com.mellatro.ui.library.browsingHistory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import kotlinx.coroutines.launch

class BrowsingHistoryViewModel(
    private val browsingHistoryRepository: BrowsingHistoryRepository
) :
    ViewModel() {

    /**
     * Holds the page from the latest fetch; it is set inside runCatching and read right after, in
     * the same coroutine.
     */
    private var browsHistoryResponseModel: FeedResponseModel? = null

    val firstSectionsData = MutableLiveData<FeedResponseModel>()
    var anotherSectionsData = MutableLiveData<FeedResponseModel>()
    var fetchError = MutableLiveData<Unit>()

    fun fetchBrowsHistory(cursor: String? = null, limit: String? = null) {
        viewModelScope.launch {
            // runCatching holds any throwable from get, including the wrapped exception the
            // repository rethrows.
            val response = runCatching {
                browsHistoryResponseModel = browsingHistoryRepository.get(cursor, limit)
            }
            response.exceptionOrNull()?.also { error ->
                Log.d("javalog", "API Fail:$error")
                fetchError.postValue(Unit)
            } ?: run {
                // A null cursor marks the first load; any non-null cursor is a follow-up page.
                if (cursor == null) {
                    firstSectionsData.postValue(browsHistoryResponseModel)
                } else {
                    anotherSectionsData.postValue(browsHistoryResponseModel)
                }
            }
        }
    }
}
