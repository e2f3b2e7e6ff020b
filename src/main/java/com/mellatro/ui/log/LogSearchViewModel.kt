/*
 * Counts cached log entries for each algorithm type and each screen name, and publishes both
 * tallies through LiveData. init counts algorithms first, and that step then starts the screen
 * count, so both maps are refreshed in one pass. resetLog clears the cache before running the same
 * pass.
 */
package com.mellatro.ui.log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.tracking.CommonLogCacheLogic
import com.mellatro.ui.log.data.AlgorithmLogType
import com.mellatro.ui.log.data.ScreenNameType

class LogSearchViewModel(
    private val commonLogCacheLogic: CommonLogCacheLogic
) : ViewModel() {

    var algorithmContentsMap: MutableMap<String, Int> = mutableMapOf()
    var screenContentsMap: MutableMap<String, Int> = mutableMapOf()

    val onGetAlgorithmContents = MutableLiveData<Map<String, Int>>()
    val onGetScreenContents = MutableLiveData<Map<String, Int>>()

    fun init() {
        getAlgorithmLogCount()
    }

    fun resetLog() {
        commonLogCacheLogic.clearData()
        init()
    }

    private fun getAlgorithmLogCount() {
        AlgorithmLogType.values().forEach {
            // The count is the number of cache entries that match the constant's name as a prefix.
            // Keys are overwritten, so each pass replaces the earlier counts.
            val logCount = commonLogCacheLogic.findByPrefixMatchQuery(it.name).size
            algorithmContentsMap[it.name] = logCount
        }

        onGetAlgorithmContents.postValue(algorithmContentsMap)

        getScreenLogCount()
    }

    private fun getScreenLogCount() {
        ScreenNameType.values().forEach {
            val logCount = commonLogCacheLogic.findByPrefixMatchQuery(it.name).size
            screenContentsMap[it.name] = logCount
        }

        onGetScreenContents.postValue(screenContentsMap)
    }
}
