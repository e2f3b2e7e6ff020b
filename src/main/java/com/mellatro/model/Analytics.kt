/*
 * Declares the analytics contract the app logs through: common, search, Braze and Firebase-only
 * events, per-news summary and body logs, user properties and boolean remote-config lookups. The
 * companion adds static helpers that forward exceptions and breadcrumb messages straight to
 * Firebase Crashlytics, so they can be used without an Analytics instance.
 */
package com.mellatro.model

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.model.dto.log.NewsLogRequestDto
import com.mellatro.model.valueobject.log.BrazeEvent
import com.mellatro.model.valueobject.log.FirebaseEvent
import com.mellatro.model.valueobject.log.LogsCommonEvent
import com.mellatro.model.valueobject.log.LogsSearchEvent

interface Analytics {
    // Log
    fun sendLog(action: LogsCommonEvent, excludeFA: Boolean = false)
    fun sendSearchLog(event: LogsSearchEvent)
    fun sendBrazeLog(event: BrazeEvent)
    fun sendLogOnlyToFirebase(event: FirebaseEvent)
    fun booleanRemoteConfigValue(key: String): Boolean
    // User
    fun setUserProperty(dto: UserPropertyDto)
    // Analytics
    fun sendSummaryLog(newsId: Int, dto: NewsLogRequestDto, excludeFA: Boolean = false)
    fun sendBodyLog(newsId: Int, dto: NewsLogRequestDto, excludeFA: Boolean = false)

    companion object {
        const val dialogButtonRemoteConfigKey = "dialog_button_standard"
        const val facebookDisableRemoteConfigKey = "limit_facebook_functionality"

        fun recordException(t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
        }

        // Adds a message to the Crashlytics log. The message is not reported on its own; it
        // travels with a later crash or recorded exception.
        fun recordLog(message: String) {
            FirebaseCrashlytics.getInstance().log(message)
        }
    }
}
