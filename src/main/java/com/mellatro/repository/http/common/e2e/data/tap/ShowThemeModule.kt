/*
 * Record of seven string fields: themeId and commentCount are required, and only place may be
 * null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowThemeModule(
        val id: String,
        val type: String,
        val position: String,
        val ad: String,
        val themeId: String,
        val commentCount: String,
        val place: String?
)
