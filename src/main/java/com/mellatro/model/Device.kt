/*
 * Contract for device and app facts: user agents, build number and version, notification
 * permission, advertising id and tracking, and clipboard copying.
 */
package com.mellatro.model

interface Device {
    val userAgent: String
    fun webViewUserAgent(originalWebViewUserAgent: String?): String
    fun appBuildNumber(): Int
    fun appVersionName(): String
    fun remotePushIsEnabled(): Boolean
    fun advertisingId(): String?
    fun advertisingTrackingIsEnabled(): Boolean
    fun toClipboard(value: String?)
}
