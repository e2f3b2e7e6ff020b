/*
 * Has the same fields as PvModule plus themeId, and its data class equality never matches a
 * PvModule.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class PvModuleB(
    val from: String,
    val themeId: String,
    val moduleId: String,
    val newsId: String,
    val position: String,
    val sponsored: String
)
