/*
 * ShowThemeModule without place, so all six string fields are required and none may be null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowThemeModuleB(
        val id: String,
        val type: String,
        val position: String,
        val ad: String,
        val themeId: String,
        val commentCount: String
)
