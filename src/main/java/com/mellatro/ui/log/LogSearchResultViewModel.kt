/*
 * Holds the search-mode flags and runs cache lookups on upper-cased queries, posting each result
 * list to onGetLogModels for the fragment to render.
 */
package com.mellatro.ui.log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.realm.model.CommonLogModel
import com.mellatro.tracking.CommonLogCacheLogic

class LogSearchResultViewModel(private val commonLogCacheLogic: CommonLogCacheLogic) :
    ViewModel() {
    var isPrefixSearchMode = true

    var isCommonParamOn = true

    val onGetLogModels = MutableLiveData<List<CommonLogModel>>()

    fun searchLogByPrefix(query: String) {
        // A blank query posts nothing, so the previous list stays; a contains search posts even
        // for blank text.
        if (!query.isBlank()) onGetLogModels.postValue(commonLogCacheLogic.findByPrefixMatchQuery(query.toUpperCase()))
    }

    fun searchLogByContains(query: String) {
        onGetLogModels.postValue(commonLogCacheLogic.findByContainsQuery(query.toUpperCase()))
    }
}
