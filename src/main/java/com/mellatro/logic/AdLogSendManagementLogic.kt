/*
 * Keeps ad send-time lists per key in memory; clear() empties these together with three string
 * sets, and removeHandledAdTimeList drops a single key.
 */
package com.mellatro.logic

class AdLogSendManagementLogic {
    private var handledReadAdInfoSet: HashSet<String> = HashSet()
    private var handledFollowAdInfoSet: HashSet<String> = HashSet()
    private var handledClickAdInfoSet: HashSet<String> = HashSet()
    private val handledAdTimeListMap = mutableMapOf<String, List<Int>>()

    fun clear() {
        this.handledReadAdInfoSet.clear()
        this.handledFollowAdInfoSet.clear()
        this.handledClickAdInfoSet.clear()

        handledAdTimeListMap.clear()
    }

    fun removeHandledAdTimeList(key: String) {
        handledAdTimeListMap.remove(key)
    }

    fun putAdSendTimeList(key: String, timeList: List<Int>) {
        // An empty list is ignored, so any earlier list for the key stays and getSendAdTimeList
        // keeps returning it.
        if (timeList.isNotEmpty()) {
            handledAdTimeListMap[key] = timeList
        }
    }

    fun getSendAdTimeList(key: String): List<Int> {
        return handledAdTimeListMap[key] ?: emptyList()
    }
}
