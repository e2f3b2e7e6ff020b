/*
 * Holds seven string fields, of which only place may be null.
 */
package com.mellatro.repository.http.common.e2e.data.tap

data class ShowArticle(
    val moduleId: String,
    val moduleType: String,
    val newsIds: String,
    val position: String,
    val index: String,
    val sponsored: String,
    val place: String?
)
