/*
 * No-op Analytics implementation: every logging and user-property call returns immediately and
 * sends nothing, so it can be swapped in wherever an Analytics is injected.
 */
package com.mellatro.model

import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.FirebaseEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.LogsSearchEvent

class AnalyticsMockImpl : Analytics {
    override fun sendLog(action: LogsCommonEvent, excludeFA: Boolean) {}

    override fun sendSearchLog(event: LogsSearchEvent) {}

    override fun sendBrazeLog(event: BrazeEvent) {}

    override fun sendLogOnlyToFirebase(event: FirebaseEvent) {}

    override fun booleanRemoteConfigValue(key: String): Boolean {
        // Every remote-config flag reads as true whatever key is passed, so code gated on any flag
        // takes the branch for an enabled value.
        return true
    }

    override fun setUserProperty(dto: UserPropertyDto) {}

    override fun sendSummaryLog(newsId: Int, dto: NewsLogRequestDto, excludeFA: Boolean) {}

    override fun sendBodyLog(newsId: Int, dto: NewsLogRequestDto, excludeFA: Boolean) {}
}
