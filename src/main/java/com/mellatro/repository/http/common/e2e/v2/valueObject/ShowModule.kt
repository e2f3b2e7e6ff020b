/*
 * Five-string record; only themeId may be null, the rest required.
 */
package com.mellatro.repository.http.common.e2e.v2.valueObject

data class ShowModule(
        val id: String,
        val type: String,
        val position: String,
        val ad: String,
        val themeId: String?
)
