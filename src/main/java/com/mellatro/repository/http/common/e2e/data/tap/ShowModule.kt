/*
 * Plain record of five string fields, where only place may be null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowModule(
        val id: String,
        val type: String,
        val position: String,
        val ad: String,
        val place: String?
)
