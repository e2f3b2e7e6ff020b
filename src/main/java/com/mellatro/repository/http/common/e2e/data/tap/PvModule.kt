/*
 * Holds five non-null strings, and position and sponsored are kept as strings too.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class PvModule(
    val from: String,
    val moduleId: String,
    val newsId: String,
    val position: String,
    val sponsored: String
)
