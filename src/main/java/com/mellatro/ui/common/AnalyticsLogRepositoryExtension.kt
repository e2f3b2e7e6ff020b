/*
 * Sends an analytics event only when its key is not yet cached in the repository, then caches the
 * key so later calls with the same key send nothing.
 */
package com.mellatro.ui.common

import com.mellatro.model.Analytics
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.repository.AnalyticsLogRepository

fun <T : LogsCommonEvent> AnalyticsLogRepository.sendViewableLog(
    screenNameType: ScreenNameType,
    logType: T,
    analytics: Analytics,
    vararg keys: Any?
) {
    // The key is the event's class simple name plus the caller's keys, scoped by screen here; the
    // once-only variant drops the screen.
    if (!containsKeyInCache(screenNameType, logType.javaClass.simpleName, *keys)) {
        analytics.sendLog(logType)
        putLogKeySentInCache(screenNameType, logType.javaClass.simpleName, *keys)
    }
}

fun <T : LogsCommonEvent> AnalyticsLogRepository.sendLogOnlyOnce(
    logType: T,
    analytics: Analytics,
    vararg keys: Any?
) {
    if (!containsKeyInCacheOnlyOnce(logType.javaClass.simpleName, *keys)) {
        analytics.sendLog(logType)
        putLogKeySentInCacheOnlyOnce(logType.javaClass.simpleName, *keys)
    }
}
