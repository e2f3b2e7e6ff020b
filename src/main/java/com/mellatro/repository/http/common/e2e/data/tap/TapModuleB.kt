package com.mellatro.repository.http.common.e2e.data.tap

/**
 * モジュールのタップ成約
 */
data class TapModuleB(
    val id: String,
    val type: String,
    val newsId: String,
    val position: String,
    val mode: String,
    val ad: String,
    val videoId: String?,
    val commentCount: String?,
    val pickerId: String?,
    val themeId: String?
)
