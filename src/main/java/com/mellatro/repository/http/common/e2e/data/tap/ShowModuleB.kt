/*
 * Same shape as ShowModule, except that the nullable last field is themeId rather than place.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowModuleB(val id: String,
                       val type: String,
                       val position: String,
                       val ad: String,
                       val themeId: String?
)
